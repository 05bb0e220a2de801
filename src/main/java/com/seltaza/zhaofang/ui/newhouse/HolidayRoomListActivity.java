/*
 * Lists the holiday houses of the current city page by page, with pull to refresh, load more and a
 * name search. onRefresh and search load page one and replace the list. onLoadMore asks for page +
 * 1 and moves page forward only when rows came back. Every load sends keyword, so a search stays
 * in force across refreshes and paging until it is cleared.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.business.SearchActivity;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.newhouse.adapter.NewHouseListAdapter;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The holiday houses of the current city, searchable by name; a house opens its detail. */
public class HolidayRoomListActivity extends BaseActivity implements OnPullListener {

    private static final int REQUEST_SEARCH = 1;
    /**
     * Also marks the end of the list: a page with fewer rows than this tells the refresh layout
     * that nothing more is left.
     */
    private static final int PAGE_SIZE = 10;

    ListView mList;
    RefreshLayout mRefreshList;
    View mClean;
    TextView mSearchTxt;
    View mEmptyView;

    private NewHouseListAdapter adapter;
    private String keyword;
    /**
     * Number of the last page shown. Every first load sets it back to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_room_list);
        ButterKnife.bind(this);
        adapter = new NewHouseListAdapter(this);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener((parent, view, position, id) -> startActivity(HolidayHouseDetailActivity
                .callToDetail(this, adapter.getItem(position).getBuildId())));
        // Searching with null drops the keyword, hides this button and reloads the unfiltered
        // list.
        mClean.setOnClickListener(v -> search(null));
        mRefreshList.setPullListener(this);
        showProgressBar();
        onRefresh(mRefreshList);
    }

    private void load(boolean first) {
        Map<String, String> map = new HashMap<>();
        // With no located city the cityId key is left out of the request entirely.
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city != null) {
            map.put("cityId", city.getCityID());
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // Example: with page 3 shown, a load more asks for pageNum 4. page becomes 4 only if that
        // page returns rows.
        map.put("pageNum", String.valueOf(first ? 1 : page + 1));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        NewHouseRepository.getInstance().getHouseList(map, true)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    dismissProgressBar();
                    dismissSystemErrorPopupWindow();
                    List<NewHouseListModel.NewHouseListBean> list = result.getList();
                    // A first load resets page and clears the adapter before adding rows, so rows
                    // from an earlier keyword do not remain.
                    if (first) {
                        page = 1;
                        adapter.clearData();
                    } else if (!list.isEmpty()) {
                        page++;
                    }
                    adapter.addData(list);
                    mEmptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    // Example: 7 rows against PAGE_SIZE 10 ends the list. Exactly 10 rows allow
                    // one more load, which may come back empty.
                    mRefreshList.refreshComplete(list.size() < PAGE_SIZE);
                }, e -> {
                    dismissProgressBar();
                    mRefreshList.refreshComplete();
                    showSystemErrorPopupWindow(mList);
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

    void closeImage() {
        finish();
    }

    /** The search screen; its text filters the houses by name. */
    void onViewClicked() {
        startActivityForResult(new Intent(this, SearchActivity.class).putExtra("case_type", "holiday"), REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search that returns data applies. A cancelled search keeps the current
        // keyword.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            search(data.getStringExtra(SearchStrategy.SEARCH_TEXT));
        }
    }

    private void search(String text) {
        keyword = text;
        mSearchTxt.setText(text);
        // The clear button shows only when there is search text to clear.
        mClean.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        showProgressBar();
        load(true);
    }
}
