/*
 * Shows the account's two pages in a pager under a toolbar whose back icon finishes the screen.
 * The EXTRA_PAGE extra picks which page is shown first.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.ScreenHelper;

import butterknife.ButterKnife;

/** My account: the balance changes and the reports with their rewards, a page each; the extra "page" picks one. */
public class MyAccountActivity extends BaseActivity {

    public static final String EXTRA_PAGE = "page";

    TextView mToolbarTitle;
    Toolbar mToolbarActionbar;
    ViewPager mVpAccount;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        // Sizes the spacer view to the status bar's height so the toolbar starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        mToolbarTitle.setText(R.string.my_account);
        mToolbarActionbar.setNavigationIcon(R.drawable.icon_back);
        mToolbarActionbar.setNavigationOnClickListener(v -> finish());
        // The order sets the page indexes that EXTRA_PAGE refers to: 0 is the DidiCallCarFragment
        // page and 1 the ReportRewardFragment page.
        final Fragment[] pages = {DidiCallCarFragment.newInstance(0, 2), ReportRewardFragment.newInstance(1, 2)};
        mVpAccount.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made above, so each position always maps to the same
                // fragment.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // With no extra the first page is shown.
        mVpAccount.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, 0));
    }
}
