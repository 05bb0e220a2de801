/*
 * Shows two HouseTabFragment collect lists in a ViewPager under a TabLayout. The first uses type
 * "1" and is titled as sale; the second uses "2" and is titled as rent. Sign-in is checked before
 * any view is set up.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The signed-in user's favourite houses: a tab of second-hand houses and one of houses to rent. */
public class CollectHouseActivity extends BaseActivity {

    TabLayout tab_FindFragment_title;
    ViewPager vp_FindFragment_pager;

    List<Fragment> list_fragment = new ArrayList<>();
    Fragment currentFragment;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView leaves unbinder null, which onDestroy guards against.
        if (needLogin()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_collect_house);
        unbinder = ButterKnife.bind(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // This order must match the titles array, since position i takes both fragment i and title
        // i.
        list_fragment.add(HouseTabFragment.newCollectInstance("1"));
        list_fragment.add(HouseTabFragment.newCollectInstance("2"));
        final String[] titles = {getString(R.string.house_tab_sale), getString(R.string.house_tab_rent)};
        vp_FindFragment_pager.setAdapter(new TabPagerAdapter(this, list_fragment, titles));
        tab_FindFragment_title.setupWithViewPager(vp_FindFragment_pager);
        vp_FindFragment_pager.addOnPageChangeListener(new CollectHouseActivity$1(this));
        // Starts on the first page, which is the one the pager opens on.
        currentFragment = list_fragment.get(0);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** Pages of fragments with their tab titles. */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        /**
         * Keeps the caller's list and array themselves, not copies; getPageTitle throws if titles
         * is shorter than the fragment list.
         */
        TabPagerAdapter(BaseActivity activity, List<Fragment> fragments, String[] titles) {
            super(activity.getSupportFragmentManager());
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
