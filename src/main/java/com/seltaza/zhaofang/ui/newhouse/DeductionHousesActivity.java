/*
 * Paged list of the houses a rebate type applies to, under a banner that links to the coupon
 * purchase. Pull-to-refresh and the rebate switch both reload page one and replace the list.
 * Load-more asks for the page after the last one that returned houses. Each response also reloads
 * the banner image, and tapping a house opens its new-house detail with its build id and platform
 * type.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.newhouse.adapter.NewHouseListAdapter;
import com.seltaza.zhaofang.ui.widget.ListViewForScrollView;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.List;

/** The houses the deduction coupon (or cash back) applies to, under the coupon's banner, which sells it. */
public class DeductionHousesActivity extends BaseActivity implements OnPullListener {

    ImageView ivBanner;
    ListViewForScrollView listView;
    Toolbar toolbarActionbar;
    Button btnRebateType;
    ScrollView scrollView;
    RefreshLayout refreshLayout;

    private NewHouseListAdapter adapter;
    /** 1 deduction coupon, 2 cash back. */
    String rebateType = "1";
    /**
     * The last page that came back with houses; it is raised only after a non-empty load-more and
     * reset to 1 on each first load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction_houses);
        ButterKnife.bind(this);
        toolbarActionbar.setTitle(R.string.newhouse_coupon_houses);
        toolbarActionbar.setNavigationIcon(R.drawable.icon_back);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        adapter = new NewHouseListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            NewHouseListModel.NewHouseListBean house = adapter.getItem(position);
            startActivity(NewHouseDetailActivity.callToDetail(this, house.getBuildId(), null, house.getPlateformType()));
        });
        refreshLayout.setPullListener(this);
        showProgressBar();
        // The first load goes through onRefresh, the same path a pull uses.
        onRefresh(refreshLayout);
    }

    private void load(boolean first) {
        // With page at 2, load-more asks for 3; if houses come back page becomes 3, and if the
        // page is empty it stays 2 and the next load-more asks for 3 again.
        NewHouseRepository.getInstance().getCouponHouses(getLocateCityID(), rebateType, first ? 1 : page + 1)
                .compose(bindToLifecycle())
                .subscribe(coupon -> {
                    dismissProgressBar();
                    Glide.with(this).load(coupon.getBanner()).placeholder(R.drawable.default_house_details)
                            .error(R.drawable.default_house_details).into(ivBanner);
                    List<NewHouseListModel.NewHouseListBean> list = coupon.getList();
                    if (first) {
                        page = 1;
                        adapter.clearData();
                        // Cleared and scrolled to the top, so a new first page does not keep the
                        // old list's position.
                        scrollView.scrollTo(0, 0);
                    } else if (!list.isEmpty()) {
                        page++;
                    }
                    adapter.addData(list);
                    // Passes whether this page came back empty.
                    refreshLayout.refreshComplete(list.isEmpty());
                }, e -> {
                    dismissProgressBar();
                    // The refresh or load-more indicator is ended on failure too; page is left as
                    // it was, so a retry asks for the same page.
                    refreshLayout.refreshComplete();
                    showSystemErrorPopupWindow(scrollView);
                });
    }

    @Override
    public void onRefresh(RefreshLayout rootView) {
        load(true);
    }

    @Override
    public void onLoadMore(RefreshLayout rootView) {
        load(false);
    }

    /** The banner sells the coupon; the rebate button switches between coupon and cash-back houses. */
    void onClick(View view) {
        if (view.getId() == R.id.iv_banner) {
            startActivity(new Intent(this, DeductionGateActivity.class));
        } else if (view.getId() == R.id.btn_rebate_type) {
            // Any value other than "1" switches back to "1".
            rebateType = "1".equals(rebateType) ? "2" : "1";
            // The button names the other type, the one a tap will switch to.
            btnRebateType.setText("1".equals(rebateType) ? R.string.newhouse_rebate_cash : R.string.newhouse_rebate_coupon);
            showProgressBar();
            load(true);
        }
    }
}
