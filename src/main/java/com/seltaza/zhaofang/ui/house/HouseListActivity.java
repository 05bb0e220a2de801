/*
 * Keeps the list's query state (case_type, cityId, buildId, keyword, page and the
 * HouseListFilter's choices) and turns it into the parameter map of each getHouseList call.
 * onCreate reads the extras and starts the first load. Pulls, filter changes and search results
 * then change that state and call loadHouseList again, and reload also returns to page one. addAds
 * merges each page's adverts into its houses and takes the total, the filter's regions and the
 * banners, which start a timed carousel. The static helpers need only the activity they are given.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.account.AgentDetailActivity;
import com.seltaza.zhaofang.ui.business.SearchActivity;
import com.seltaza.zhaofang.ui.business.SearchStrategy;
import com.seltaza.zhaofang.ui.entrust.widget.CircleImageView;
import com.seltaza.zhaofang.ui.house.adapter.HouseListAdapter;
import com.seltaza.zhaofang.ui.house.adapter.MyPagerAdapter;
import com.seltaza.zhaofang.ui.widget.MoreMenuSelectDialog;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;
import com.seltaza.zhaofang.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The second-hand (case_type "1") or rented ("2") houses of the current city, page by page, narrowed by region,
 * rooms, price and area, sorted, or of one community (a search's build_id), with that community's experts on top.
 */
public class HouseListActivity extends BaseActivity {

    /**
     * Sent as pageSize; the pull-up check weighs page against the total the back end reports.
     */
    static final int PAGE_SIZE = 10;
    private static final int REQUEST_SEARCH = 1;
    private static final long BANNER_PERIOD_SECONDS = 3;
    /** Lower and upper bounds (none: -1) of the price and area choices, in the order of their arrays. */
    static final int[][] SALE_PRICES = {{-1, -1}, {-1, 300}, {300, 500}, {500, -1}};
    /**
     * Rent bounds use the same layout: choice 1 has no lower bound and an upper bound of 5000.
     */
    static final int[][] RENT_PRICES = {{-1, -1}, {-1, 5000}, {5000, 7000}, {7000, -1}};
    /**
     * Choice 3, {120, -1}, sends only a Min of 120 through putBounds, since -1 is skipped.
     */
    static final int[][] AREAS = {{-1, -1}, {-1, 70}, {70, 120}, {120, -1}};

    View statusBar;
    TextView mTvImNum;
    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    RefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    LinearLayout mLinearStartEntrust;
    FrameLayout frame_list;
    ImageView sort;
    ImageButton mIbtnMap;
    CardView mCvMap;
    FrameLayout mToolbarContainer;
    RelativeLayout rlSortMapView;
    RelativeLayout mRelHotDatang;

    HouseListAdapter adapter;
    HouseRepository houseListRepository;
    View mListViewHeaderView;
    /**
     * Starts at 1; reload and a pull-down set it back to 1 before loading.
     */
    int page = 1;
    /**
     * Sent as caseType and also handed to the filter, the search screen and the map page.
     */
    String case_type;
    String cityId;
    /**
     * While this is set, keyword stays null, so a search narrows by community or by words but
     * never by both.
     */
    String buildId;

    private String keyword;
    private HouseListFilter filter;
    /**
     * Taken from the latest page's model for the pull-up check.
     */
    private int total;
    private ViewPager bannerPager;
    private Subscription bannerSubscription;
    /**
     * Written by the touch listener and read by the tick filter, both on the main thread.
     */
    private boolean bannerTouched;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        unbinder = ButterKnife.bind(this);
        bannerPager = (ViewPager) findViewById(R.id.banner_pager);
        case_type = getIntent().getStringExtra("case_type");
        // A missing extra means second-hand houses; it has to be set before the filter is built,
        // because the filter receives case_type only once.
        if (case_type == null) {
            case_type = "1";
        }
        filter = new HouseListFilter(this, check_quyu, check_house_type, check_price, case_type, this::reload);
        // buildId has to be read before showSearchText, which uses it to decide whether the text
        // is a keyword.
        buildId = getIntent().getStringExtra(SearchStrategy.SEARCH_BUILD_ID);
        showSearchText(getIntent().getStringExtra(SearchStrategy.SEARCH_TEXT));
        // May be null, in which case loadHouseList leaves cityId out of the request.
        cityId = getLocateCityID();
        houseListRepository = HouseRepository.getInstance();
        adapter = new HouseListAdapter(this);
        listView.setAdapter(adapter);
        refreshLayout.setPullListener(new PullListener());
        mTvImNum.setVisibility(View.GONE);
        CommonRepository.getInstance().getIndexMenu(new HouseListActivity$1(this));
        // The bar is shown for this first load and for reload; a pull-down loads without it.
        showProgressBar();
        loadHouseList();
    }

    /** Asks for the page `page` with the current filters; HouseListActivity$4 shows it. */
    void loadHouseList() {
        // The map is built fresh for each call, so a cleared search or filter sends no leftover
        // key.
        Map<String, String> params = new HashMap<>();
        if (cityId != null) {
            params.put("cityId", cityId);
        }
        params.put("caseType", case_type);
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        putIfSet(params, "buildId", buildId);
        putIfSet(params, "keyword", keyword);
        // The filter adds the keys for its current choices, such as bounds through putBounds.
        filter.putParams(params);
        // bindToLifecycle drops the answer if the screen has already gone.
        houseListRepository.getHouseList(params).compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseListActivity$4(this));
    }

    static void putIfSet(Map<String, String> params, String name, String value) {
        // Null and empty both count as unset, so setting a value to null leaves its key out of the
        // request.
        if (!TextUtils.isEmpty(value)) {
            params.put(name, value);
        }
    }

    static void putBounds(Map<String, String> params, String name, int[] bounds) {
        // -1 marks an open end: {-1, 300} sends only the Max and {-1, -1} sends nothing.
        if (bounds[0] >= 0) {
            params.put(name + "Min", String.valueOf(bounds[0]));
        }
        if (bounds[1] >= 0) {
            params.put(name + "Max", String.valueOf(bounds[1]));
        }
    }

    /** The first page again, with the filters as they are now. */
    private void reload() {
        // page is set back before the call, so loadHouseList asks for the first page with the
        // filters and search as they are now.
        page = 1;
        refreshLayout.refreshComplete(false);
        showProgressBar();
        loadHouseList();
    }

    /** Puts the page's adverts among its houses (after every fifth house) and shows the page's banners. */
    void addAds(List<HouseListBean> houseList, HouseListModel model) {
        // The total is taken from every page, so the pull-up check follows the back end's latest
        // count.
        total = model.getTotal();
        if (model.getRegionList() != null) {
            filter.setRegions(model.getRegionList());
        }
        if (model.getBannerList() != null && !model.getBannerList().isEmpty()) {
            addBanner(model.getBannerList());
        }
        List<HouseListBean> ads = model.getAdList();
        if (ads == null) {
            return;
        }
        // Ads go in at indexes 5, 11, 17 and so on. After an ad at 5, the next five houses sit at
        // 6 to 10, so 11 comes after the tenth house. On a short page the ads go at its end: with
        // 3 houses, the first ad lands at index 3 and the next at 4.
        int at = 5;
        for (HouseListBean ad : ads) {
            houseList.add(Math.min(at, houseList.size()), ad);
            at += 6;
        }
    }

    void removeHeaderView(View header) {
        // Null when no header is in place, as after clearSearchText.
        if (header != null) {
            listView.removeHeaderView(header);
        }
    }

    void itemClick(View view, String archiveId) {
        // A click on the row opens AgentDetailActivity for this archiveId through
        // _lambda$itemClick$0.
        view.setOnClickListener(HouseListActivity$$Lambda$1.lambdaFactory$(this, archiveId));
    }

    /** Fills one expert's cell of the header: head, name, stars and the numbers of houses on sale and to let. */
    void setExpInfo(int index, List<ExpertVillageModel.BuildBiddInfoVOListBean> list, CircleImageView head, TextView name,
                    RatingBar star, TextView sale, TextView rent) {
        showExpert(this, list.get(index), head, name, star, sale, rent);
    }

    /** An expert of a community in a cell of a list's header (HouseListActivity, CommunityHouseActivity). */
    static void showExpert(BaseActivity activity, ExpertVillageModel.BuildBiddInfoVOListBean expert, CircleImageView head,
                           TextView name, RatingBar star, TextView sale, TextView rent) {
        // The same default head shows while the picture loads and if it fails, and the picture is
        // cropped to a circle.
        Glide.with(activity).load(new CustomImageSizeModelFutureStudio(expert.getBuildOwnerPicUrl()))
                .bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.default_agent_head)
                .error(R.drawable.default_agent_head).into(head);
        name.setText(expert.getBuildOwnerName());
        star.setRating(expert.getStar());
        sale.setText(activity.getString(R.string.house_expert_sale, expert.getSaleNum()));
        rent.setText(activity.getString(R.string.house_expert_rent, expert.getRentNum()));
    }

    /** The signed-in user chooses to entrust a house of the community, for sale or to let, to its expert. */
    void showReleaseDialog(HouseListModel.CommunityExpert communityExpert) {
        // Nothing is shown when there is no expert or when needLogin returns true.
        if (communityExpert == null || needLogin()) {
            return;
        }
        // The chosen position goes to entrustExpert: 0 entrusts the house for sale, any other
        // position entrusts it to let.
        new MoreMenuSelectDialog(this, Arrays.asList(getResources().getStringArray(R.array.house_entrust_types)),
                HouseListActivity$$Lambda$3.lambdaFactory$(this, communityExpert)).show();
    }

    /** Shows the banners as a carousel above the list. */
    void addBanner(List<BottomBannerBean> banners) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // images and titles stay aligned by index with banners, which the click handler reads at
        // the same position.
        for (BottomBannerBean banner : banners) {
            images.add(banner.getIndexIcon());
            titles.add(banner.getIndexName());
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this, images, titles, false, false, null);
        pagerAdapter.setOnImageItemClick(HouseListActivity$$Lambda$2.lambdaFactory$(this, banners));
        bannerPager.setAdapter(pagerAdapter);
        // The container becomes visible only once there are banners to show.
        mToolbarContainer.setVisibility(View.VISIBLE);
        startBannerLoop();
    }

    /** Turns the banners every few seconds; a finger on them holds them still. */
    void startBannerLoop() {
        // Each page with banners restarts the timer rather than starting a second one.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        bannerPager.setOnTouchListener(HouseListActivity$$Lambda$4.lambdaFactory$(this));
        // Every three seconds a tick reaches the main thread. It is dropped while a finger is on
        // the pager or while fewer than two banners exist, and otherwise it moves the pager on.
        // The lifecycle binding ends it with the screen.
        bannerSubscription = Observable.interval(BANNER_PERIOD_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(HouseListActivity$$Lambda$5.lambdaFactory$(this))
                .compose(this.bindToLifecycle())
                .subscribe(HouseListActivity$$Lambda$6.lambdaFactory$(this));
    }

    static void _lambda$itemClick$0(HouseListActivity activity, String archiveId, View view) {
        activity.startActivity(AgentDetailActivity.getStartIntent(archiveId));
    }

    /** A banner opens its page, or the screen its action names. */
    static void _lambda$addBanner$1(HouseListActivity activity, List banners, View view, int position) {
        BottomBannerBean banner = (BottomBannerBean) banners.get(position);
        // Action type "1" with an Android action starts that intent, and a failure to start it is
        // only printed. Otherwise a url opens in Web2Activity, and with neither nothing happens.
        if ("1".equals(banner.getActionType()) && !TextUtils.isEmpty(banner.getAction4Android())) {
            try {
                activity.startActivity(new Intent(banner.getAction4Android()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(banner.getUrl())) {
            activity.startActivity(new Intent(activity, Web2Activity.class).putExtra("url", banner.getUrl()));
        }
    }

    /** Entrusts the user's house of the community for sale (0) or to let (1) to the expert. */
    static void _lambda$showReleaseDialog$2(HouseListActivity activity, HouseListModel.CommunityExpert communityExpert, int position) {
        entrustExpert(activity, communityExpert, position);
    }

    static boolean _lambda$startBannerLoop$3(HouseListActivity activity, View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Down and move hold the carousel still; up, cancel and any other action let it turn
        // again. Returning false leaves the touch to the pager as usual.
        activity.bannerTouched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return false;
    }

    static Boolean _lambda$startBannerLoop$4(HouseListActivity activity, Long tick) {
        return !activity.bannerTouched && activity.bannerPager.getAdapter() != null && activity.bannerPager.getAdapter().getCount() > 1;
    }

    static void _lambda$startBannerLoop$5(HouseListActivity activity, Long tick) {
        ViewPager pager = activity.bannerPager;
        // The index wraps round: with 4 banners, the step after page 3 is page 0.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
    }

    /** Sends the entrust of the user's house of the expert's community (position 0: for sale, 1: to let). */
    static void entrustExpert(BaseActivity activity, HouseListModel.CommunityExpert communityExpert, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", PersonalRepository.getInstance().getUserInfos().getUserId());
        params.put("archiveId", communityExpert.getArchiveId());
        params.put("buildId", communityExpert.getBuildId());
        // Position 0 sends caseType "1", and any other position sends "2".
        params.put("caseType", position == 0 ? "1" : "2");
        HouseRepository.getInstance().entrustExpert(params).compose(activity.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new InfoSubscriber());
    }

    /** Has the back end record a call to the agent. */
    static void recordCall(BaseActivity activity, String archiveId, String cityId, String callSource, String caseType) {
        Map<String, String> params = new HashMap<>();
        params.put("archiveId", archiveId);
        params.put("userId", PersonalRepository.getInstance().getUserInfos().getUserId());
        // cityId and caseType are left out when empty; the other keys are always put.
        putIfSet(params, "cityId", cityId);
        params.put("callSource", callSource);
        putIfSet(params, "caseType", caseType);
        // The answer gets nothing beyond the default subscriber's handling.
        HouseRepository.getInstance().updateCallInfo(params).compose(activity.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>());
    }

    /** Toasts the message of a call that went through. */
    static class InfoSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            PromptUtil.showToast(result.getInfo());
        }
    }

    /** A filter box opens its choices; a choice narrows the list and names the box; closing unchecks it. */
    void onCheckedChanged(CheckBox box, boolean isChecked) {
        filter.onCheckedChanged(box, isChecked);
    }

    void setSort() {
        filter.setSort();
    }

    /** The map of the city's houses (a web page of the back end). */
    void gotoMapActivity() {
        // For case_type "2" and cityId 12 the url ends in "page/map?caseType=2&cityId=12"; with no
        // city, the cityId part is left off.
        String url = getString(R.string.api_base_url) + "page/map?caseType=" + case_type + (cityId == null ? "" : "&cityId=" + cityId);
        startActivity(new Intent(this, Web2Activity.class).putExtra("url", url));
    }

    void gotoSearch() {
        // The search's answer comes back in onActivityResult under REQUEST_SEARCH.
        startActivityForResult(new Intent(this, SearchActivity.class).putExtra("case_type", case_type), REQUEST_SEARCH);
    }

    /** A search gives a community (build_id) or words to look for (searchContext). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or any other request leaves the list as it is.
        if (requestCode != REQUEST_SEARCH || resultCode != RESULT_OK || data == null) {
            return;
        }
        // buildId is set, or cleared to null, before showSearchText, whose choice of keyword
        // depends on it; reload then starts again at page 1.
        buildId = data.getStringExtra(SearchStrategy.SEARCH_BUILD_ID);
        showSearchText(data.getStringExtra(SearchStrategy.SEARCH_TEXT));
        reload();
    }

    private void showSearchText(String text) {
        search_text.setText(text);
        search_clear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A community search keeps no keyword, so the request narrows by buildId alone; with no
        // buildId the text becomes the keyword, and null text clears it.
        keyword = buildId == null ? text : null;
    }

    /** Back to all the houses of the city: the search and its community's experts go. */
    void clearSearchText() {
        buildId = null;
        showSearchText(null);
        // The community experts' header is removed and the reference dropped, so a later
        // removeHeaderView has nothing to do.
        removeHeaderView(mListViewHeaderView);
        mListViewHeaderView = null;
        reload();
    }

    void releaseEntrust() {
        startActivity(new Intent(this, PrivilegeFindHouseActivity.class));
    }

    void closeImage() {
        finish();
    }

    /** The conversations (the message tab of the main screen) of the signed-in user. */
    void jumpIm() {
        if (needLogin()) {
            return;
        }
        // CLEAR_TOP with SINGLE_TOP brings back the running main screen and closes the screens
        // above it, rather than opening a new one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onDestroy() {
        // The banner timer stops before the views are unbound, so no tick can move a released
        // pager.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /** Pull down: the first page again; pull up: the next page. */
    private class PullListener implements OnPullListener {
        @Override
        public void onRefresh(RefreshLayout layout) {
            // A pull-down asks for page 1 again without showing the progress bar.
            page = 1;
            loadHouseList();
        }

        @Override
        public void onLoadMore(RefreshLayout layout) {
            // The filter gets the layout, page and total and decides whether to stop; only when it
            // does not is another page requested.
            if (filter.noMorePages(layout, page, total)) {
                return;
            }
            loadHouseList();
        }
    }
}
