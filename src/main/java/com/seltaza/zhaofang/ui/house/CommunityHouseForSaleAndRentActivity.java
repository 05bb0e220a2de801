/*
 * Reads one community's id and name from the launching intent, titles the screen with the name,
 * and builds two HouseTabFragment pages for that id, case "1" first and "2" second. The pager
 * shows them through CollectHouseActivity's TabPagerAdapter, with titles paired by position, and
 * the tab layout then follows the pager.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.entrust.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The houses of one community (extras build_id, build_name): a tab of those on sale and one of those to let. */
public class CommunityHouseForSaleAndRentActivity extends BaseActivity {

    ExtensionTabLayout mLayoutHouseTab;
    ViewPager mViewPager;
    View statusBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_house_for_sale_and_rent);
        // Binding has to come before mViewPager and mLayoutHouseTab are used below; the unbinder
        // is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        String buildId = getIntent().getStringExtra("build_id");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("build_name"));
        List<Fragment> fragments = new ArrayList<>();
        // The list order must match the titles array: index 0 takes the sale title, index 1 the
        // rent title.
        fragments.add(HouseTabFragment.newCommunityInstance("1", buildId));
        fragments.add(HouseTabFragment.newCommunityInstance("2", buildId));
        String[] titles = {getString(R.string.house_community_sale), getString(R.string.house_community_rent)};
        mViewPager.setAdapter(new CollectHouseActivity.TabPagerAdapter(this, fragments, titles));
        mLayoutHouseTab.setupWithViewPager(mViewPager);
    }

    void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
