/*
 * Lists the new houses of the located city, with filters, sort, keyword search, a banner pager and
 * paging. Every choice is written into params. query copies params and adds cityId, pageNum and
 * pageSize, so each request carries the current filters. loadFirstPage resets page and cancels an
 * unfinished first-page load, so only the newest filter's result is shown. onLoadMore appends rows
 * and raises page. The banner loop ticks every three seconds on the main thread and is stopped in
 * onDestroy.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.NewHouseFilterModel;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.business.SearchActivity;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.newhouse.adapter.NewHouseListAdapter;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The new houses of the current city: banners, filters (region, house type, price, coupon), sort, search, paging.
 */
public class NewHouseListActivity extends BaseActivity implements OnPullListener {

    static final int REQUEST_SEARCH = 1;
    /**
     * A page with fewer rows than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;

    LinearLayout mLlCheckCoupon;
    TextView mTvImNum;
    LinearLayout mLinearTitle;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    CheckBox checkCoupon;
    ListView listView;
    RefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    FrameLayout frame_list;
    LinearLayout mToolbarContainer;
    View statusBar;
    RelativeLayout mRelHotDatang;
    TextView sort;

    /** The first region choice ("不限"); null until the filters are built from the first result. */
    String regionFristBean;
    /**
     * Read once in onCreate. Every query, the map link and the filter requests use this same city.
     */
    CityModel city;
    /**
     * Gates the coupon row that addAds inserts.
     */
    boolean isShowRebate;
    /**
     * Number sent as pageNum with the next request. loadFirstPage sets it to 1 and onLoadMore
     * raises it after a page that returned rows.
     */
    int page = 1;
    NewHouseListAdapter newHouseListAdapter;
    View mBannerView;
    ViewPager pager;
    View currentHeaderView;

    /**
     * Region names for the filter dialog. The first entry is always the unlimited choice.
     */
    final List<String> regions = new ArrayList<>();
    final List<NewHouseFilterModel.PriceBean> prices = new ArrayList<>();
    /** The chosen filters, sort and keyword, sent with every page. */
    final Map<String, String> params = new HashMap<>();
    private Subscription bannerLoop;
    /**
     * True while a finger is down or moving on the banner pager; the loop skips its turn while it
     * is true.
     */
    private boolean bannerTouched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_list);
        ButterKnife.bind(this);
        city = CommonRepository.getInstance().getCurrentLocate();
        newHouseListAdapter = new NewHouseListAdapter(this);
        listView.setAdapter(newHouseListAdapter);
        // Header views, at positions below the header count, do nothing on click. A house row
        // opens its detail. Any other row, such as the null coupon row from addAds, opens the
        // coupon houses screen.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof NewHouseListModel.NewHouseListBean) {
                NewHouseListModel.NewHouseListBean house = (NewHouseListModel.NewHouseListBean) item;
                startActivity(NewHouseDetailActivity.callToDetail(this, house.getBuildId(), null, house.getPlateformType()));
            } else if (position >= listView.getHeaderViewsCount()) {
                startActivity(new Intent(this, DeductionHousesActivity.class));
            }
        });
        refreshLayout.setPullListener(this);
        CommonRepository.getInstance().getIndexMenu(new NewHouseListActivity$1(this));
        showProgressBar();
        loadFirstPage();
    }

    /** Loads the first page again with the chosen filters; the result replaces the list (a load still on the way is dropped). */
    void loadFirstPage() {
        // page is reset before query runs, so the request asks for pageNum 1.
        page = 1;
        // Cancelling the previous first-page load means that when filters change quickly, only the
        // last choice's result reaches the list.
        if (firstPageLoad != null) {
            firstPageLoad.unsubscribe();
        }
        firstPageLoad = NewHouseRepository.getInstance().getHouseList(query(), false)
                .compose(bindToLifecycle())
                .subscribe(new NewHouseListActivity$9(this));
    }

    /**
     * Kept so the next loadFirstPage can cancel a load that has not finished.
     */
    private Subscription firstPageLoad;

    private Map<String, String> query() {
        // A copy of params, so cityId, pageNum and pageSize never leak into the chosen filters.
        Map<String, String> map = new HashMap<>(params);
        if (city != null) {
            map.put("cityId", city.getCityID());
        }
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        return map;
    }

    @Override
    public void onRefresh(RefreshLayout rootView) {
        loadFirstPage();
    }

    /** The next page, added under the shown ones. */
    @Override
    public void onLoadMore(RefreshLayout rootView) {
        // pageNum is page as it stands. page goes up only when rows come back, so an empty or
        // failed page is requested again next time.
        NewHouseRepository.getInstance().getHouseList(query(), false)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    List<NewHouseListModel.NewHouseListBean> list = result.getList();
                    if (list != null && !list.isEmpty()) {
                        page++;
                        newHouseListAdapter.addData(list);
                    }
                    // Example: 10 rows means more may follow; 4 rows or a null list ends paging.
                    refreshLayout.refreshComplete(list == null || list.size() < PAGE_SIZE);
                }, e -> {
                    refreshLayout.refreshComplete();
                    showSystemErrorPopupWindow(frame_list);
                });
    }

    /** Region choices of the city: "不限" and the city's regions. */
    void initRegion(CityModel city) {
        // The localized unlimited label. onCheckedChanged compares region names against it to send
        // an empty value.
        regionFristBean = getString(R.string.newhouse_unlimited);
        regions.clear();
        regions.add(regionFristBean);
        // The regions arrive asynchronously. A dialog opened before then, or after an error (which
        // is ignored), offers only the unlimited choice.
        NewHouseRepository.getInstance().getFilters(city == null ? null : city.getCityID())
                .compose(bindToLifecycle())
                .subscribe(filters -> regions.addAll(filters.getRegions()), e -> { });
    }

    /** Price choices of the city. */
    void initPrice(CityModel city) {
        // Cleared and then filled on arrival. An ignored error leaves it empty, so the price
        // dialog then offers only the unlimited choice.
        prices.clear();
        NewHouseRepository.getInstance().getFilters(city == null ? null : city.getCityID())
                .compose(bindToLifecycle())
                .subscribe(filters -> prices.addAll(filters.getPrices()), e -> { });
    }

    /** On the first page of a city that sells coupons, a coupon row goes in after the third house. */
    void addAds(List<NewHouseListModel.NewHouseListBean> houseList, NewHouseListModel model) {
        if (isShowRebate && page == 2) {
            // Math.min keeps the index inside the list. Example: 10 houses put the null at index
            // 3, after the third house; 2 houses put it at index 2, at the end.
            houseList.add(Math.min(3, houseList.size()), null);
        }
    }

    /** A checked filter opens its choices; a choice filters the list again from the first page. */
    void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
        // Unchecking does nothing. Every open path ends unchecked again, the coupon box at once
        // and the others through the dismiss listener, so the same box can be opened again.
        if (!isChecked) {
            return;
        }
        if (checkBox == checkCoupon) {
            // The coupon box does not filter. It unchecks itself and opens the coupon houses
            // screen.
            checkBox.setChecked(false);
            startActivity(new Intent(this, DeductionHousesActivity.class));
            return;
        }
        final List<String> names = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        final String key;
        final int label;
        if (checkBox == check_quyu) {
            key = "regName";
            label = R.string.newhouse_filter_region;
            for (String region : regions) {
                names.add(region);
                // The unlimited entry sends an empty value; every other region sends its own name.
                values.add(region.equals(regionFristBean) ? "" : region);
            }
        } else if (checkBox == check_house_type) {
            key = "room";
            label = R.string.newhouse_filter_house_type;
            String[] rooms = getResources().getStringArray(R.array.newhouse_rooms);
            for (int i = 0; i < rooms.length; i++) {
                names.add(rooms[i]);
                // Room values follow the array index: entry 0 sends an empty value, and for
                // example the third entry sends "2".
                values.add(i == 0 ? "" : String.valueOf(i));
            }
        } else {
            key = "price";
            label = R.string.newhouse_filter_price;
            // The price list starts with unlimited and an empty value, followed by the server's
            // name and value pairs.
            names.add(getString(R.string.newhouse_unlimited));
            values.add("");
            for (NewHouseFilterModel.PriceBean price : prices) {
                names.add(price.getName());
                values.add(price.getValue());
            }
        }
        new AlertDialog.Builder(this)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // An empty value stays in params as "" rather than being removed. An empty
                    // value puts the filter's own label back on the box; any other choice shows
                    // its name.
                    params.put(key, values.get(which));
                    checkBox.setText(values.get(which).isEmpty() ? getString(label) : names.get(which));
                    showProgressBar();
                    loadFirstPage();
                })
                .setOnDismissListener(dialog -> checkBox.setChecked(false))
                .show();
    }

    void setSort() {
        new AlertDialog.Builder(this)
                .setItems(getResources().getStringArray(R.array.newhouse_sorts), (dialog, which) -> {
                    // Sort index 0 sends an empty value; any other index is sent as its number.
                    params.put("sort", which == 0 ? "" : String.valueOf(which));
                    showProgressBar();
                    loadFirstPage();
                })
                .show();
    }

    void gotoSearch() {
        // Opens the search screen with case_type "3". The result comes back to onActivityResult
        // under REQUEST_SEARCH.
        startActivityForResult(new Intent(this, SearchActivity.class).putExtra("case_type", "3"), REQUEST_SEARCH);
    }

    /** The searched text filters the list by building name. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra(SearchStrategy.SEARCH_TEXT);
            // The keyword is stored even when empty, and the clear button shows only for non-empty
            // text.
            params.put("keyword", keyword);
            search_text.setText(keyword);
            search_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            showProgressBar();
            loadFirstPage();
        }
    }

    void clearSearchText() {
        // Clearing removes the key entirely, so no keyword is sent at all.
        params.remove("keyword");
        search_text.setText("");
        search_clear.setVisibility(View.GONE);
        showProgressBar();
        loadFirstPage();
    }

    /** The new houses of the city on the price map. */
    void gotoMapActivity() {
        startActivity(new Intent(this, Web2Activity.class)
                .putExtra("url", getString(R.string.api_base_url) + "page/newhouse/map?cityId=" + (city == null ? "" : city.getCityID())));
    }

    /** The messages (on the main screen), for a signed-in user. */
    void jumpIm() {
        if (!needLogin()) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and closes the
            // activities above it, this one included.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    void closeImage() {
        finish();
    }

    /** The banner's title, tag and price under the pager; a part without text is hidden. */
    void paddingBanner(int pos, List<NewHouseListModel.BannerBean> bannerList, TextView title, View tagLayout, TextView tag,
                       View priceLayout, TextView price, TextView priceUnit) {
        // The position wraps with modulo, so a pager with more positions than banners repeats
        // them. Example: with 3 banners, pos 7 shows banner 1. bannerList must not be empty.
        NewHouseListModel.BannerBean banner = bannerList.get(pos % bannerList.size());
        title.setText(banner.getTitle());
        tag.setText(banner.getTag());
        tagLayout.setVisibility(TextUtils.isEmpty(banner.getTag()) ? View.GONE : View.VISIBLE);
        price.setText(banner.getPrice());
        priceUnit.setText(banner.getPriceUnit());
        priceLayout.setVisibility(TextUtils.isEmpty(banner.getPrice()) ? View.GONE : View.VISIBLE);
    }

    /** Turns the banners every 3 seconds, except while the user touches them; a new loop replaces the old. */
    @SuppressWarnings("unchecked")
    void startBannerLoop() {
        // The old loop is cancelled so a second call does not run two timers.
        if (bannerLoop != null) {
            bannerLoop.unsubscribe();
        }
        // The touch listener only records bannerTouched and returns false, so the pager still
        // handles the swipe.
        pager.setOnTouchListener(NewHouseListActivity$$Lambda$1.lambdaFactory$(this));
        // The first tick comes after 3 seconds and then every 3 seconds. Ticks are moved to the
        // main thread before they touch the pager. This loop is not bound to the lifecycle, which
        // is why onDestroy stops it.
        bannerLoop = Observable.interval(3, 3, TimeUnit.SECONDS)
                .map(NewHouseListActivity$$Lambda$2.lambdaFactory$(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewHouseListActivity$$Lambda$3.lambdaFactory$(this));
    }

    static boolean _lambda$startBannerLoop$0(NewHouseListActivity activity, View view, MotionEvent event) {
        int action = event.getAction();
        // Down and move mark the pager as touched. Up, cancel and any other action clear the mark,
        // so turning resumes once the finger lifts.
        activity.bannerTouched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return false;
    }

    static Long _lambda$startBannerLoop$1(NewHouseListActivity activity, Long tick) {
        // Passes the tick through unchanged.
        return tick;
    }

    static void _lambda$startBannerLoop$2(NewHouseListActivity activity, Long tick) {
        ViewPager pager = activity.pager;
        // Skips the turn while the pager is touched, when the pager or its adapter is missing, or
        // when there is only one page or none.
        if (!activity.bannerTouched && pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            // Example: with 4 pages, page 3 moves to 0, so the loop wraps back to the first
            // banner.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, since the timer holds this activity and would otherwise
        // keep ticking.
        if (bannerLoop != null) {
            bannerLoop.unsubscribe();
        }
        super.onDestroy();
    }
}
