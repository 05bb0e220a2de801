/*
 * Lists the apartments the signed-in user has subscribed a viewing of, fetched as one whole list
 * for the user's id, with no paging. Pull-to-refresh fetches it again and replaces the rows, and
 * tapping a row opens the apartment detail screen.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.ApartmentRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.apartment.adapter.ApartmentAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The apartments the signed-in user has subscribed a viewing of. */
public class ApartmentSubscribeListActivity extends BaseActivity {

    ListView mListView;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout mRlNoData;
    RelativeLayout mRlHouseList;
    View statusBar;

    private final List<ApartmentModel> apartments = new ArrayList<>();
    private ApartmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A login-requiring visitor leaves before any layout or binding happens; the `return`
        // keeps the rest of `onCreate` from touching unbound views.
        if (needLogin()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_apartment_subscribe_list);
        ButterKnife.bind(this);
        adapter = new ApartmentAdapter(this, apartments);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ApartmentDetailHZActivity.class)
                .putExtra(ApartmentDetailHZActivity.EXTRA_APARTMENT_ID, adapter.getItem(position).getApartmentId())));
        // Refresh and first load share `loadData`, and each answer replaces the whole list.
        refreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    private void loadData() {
        // The user id is read from the personal repository on every load, which relies on the
        // login check in `onCreate` having passed.
        ApartmentRepository.getInstance().getSubscribeList(PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<ApartmentModel>>() {
                    @Override
                    public void onNext(List<ApartmentModel> list) {
                        refreshLayout.setRefreshing(false);
                        apartments.clear();
                        apartments.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Swaps the list for the no-data view when the user has no subscriptions.
                        mRlHouseList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        mRlNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load only stops the spinner; the rows from the last success
                        // stay on screen.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }
}
