/*
 * Lists the signed-in user's rides with pull to refresh and load more. An inline ArrayAdapter
 * draws each CallCarStatusModel as route, time and paid or unpaid amount. Tapping a row opens the
 * route track for that ride. The first page replaces the list; later pages request page + 1 and
 * move page forward only when rows came back.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.baiduroute.RouteTrackActivity;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

/** The signed-in user's rides to see houses: route, time and what was paid. */
public class LookHousesFootprintActivity extends BaseActivity implements OnPullListener {

    ListView parentListView;
    RefreshLayout refreshLayout;
    RelativeLayout layoutEmpty;

    private ArrayAdapter<CallCarStatusModel> adapter;
    /**
     * Number of the last page loaded.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_houses_footprint);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.newhouse_footprint);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        // The layout resource is 0 because getView inflates item_footprint itself and reuses
        // convertView when one is given.
        adapter = new ArrayAdapter<CallCarStatusModel>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_footprint, parent, false);
                CallCarStatusModel ride = getItem(position);
                ((TextView) view.findViewById(R.id.txt_route)).setText(getString(R.string.newhouse_route, ride.getStartName(), ride.getEndName()));
                ((TextView) view.findViewById(R.id.txt_time)).setText(ride.getCreateTime());
                ((TextView) view.findViewById(R.id.txt_money)).setText(getString(ride.isPaid() ? R.string.newhouse_ride_paid
                        : R.string.newhouse_ride_unpaid, String.valueOf(ride.getPayUserMoney())));
                return view;
            }
        };
        parentListView.setAdapter(adapter);
        parentListView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(RouteTrackActivity.callToRoute(this, adapter.getItem(position))));
        refreshLayout.setPullListener(this);
        showProgressBar();
        onRefresh(refreshLayout);
    }

    private void load(boolean first) {
        // Reads the user id straight from getUserInfos(), so this screen must only be opened by a
        // signed-in user.
        NewHouseRepository.getInstance().getRideList(PersonalRepository.getInstance().getUserInfos().getUserId(), first ? 1 : page + 1)
                .compose(bindToLifecycle())
                .subscribe(rides -> {
                    dismissProgressBar();
                    if (first) {
                        page = 1;
                        adapter.clear();
                    } else if (!rides.isEmpty()) {
                        page++;
                    }
                    adapter.addAll(rides);
                    layoutEmpty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                    // The end is reached only when a page comes back empty. After the last full
                    // page, one more request is made before paging stops.
                    refreshLayout.refreshComplete(rides.isEmpty());
                }, e -> {
                    dismissProgressBar();
                    // On failure the list and page stay as they were, so the same page is
                    // requested again next time.
                    refreshLayout.refreshComplete();
                    showSystemErrorPopupWindow(parentListView);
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
}
