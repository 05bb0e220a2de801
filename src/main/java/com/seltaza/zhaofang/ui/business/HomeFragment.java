/*
 * Drives the home screen: it shows the city name and loads the per-city menu, recommended houses,
 * tools, up to ten hot new houses and a bottom banner that rolls by itself while untouched.
 * Loading follows the fragment lifecycle: onAttach captures the scroll callback, onCreateView
 * binds views, builds the three view holders and registers the city-switch receiver, onViewCreated
 * fetches hot houses, and onActivityCreated shows the city and loads menus. onResume and onPause
 * start and stop the banner loop, and onDestroyView undoes the view setup. A scroll listener
 * cross-fades a pinned header bar once the page scrolls past the city info block, and the discount
 * frame opens a dialog that changes the user's mobile, then claims a coupon and hides the frame on
 * success.
 */
package com.seltaza.zhaofang.ui.business;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;
import com.seltaza.zhaofang.model.NewHouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.TopBannerModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.business.adapter.BannerPagerAdapter;
import com.seltaza.zhaofang.ui.business.viewholder.HomeMainViewHolder;
import com.seltaza.zhaofang.ui.business.viewholder.HomeRecommendHouseViewHolder;
import com.seltaza.zhaofang.ui.business.viewholder.HomeToolsViewHolder;
import com.seltaza.zhaofang.ui.entrust.DiscountGetDialog;
import com.seltaza.zhaofang.ui.entrust.VerificationPhoneDialog;
import com.seltaza.zhaofang.ui.house.HouseListActivity;
import com.seltaza.zhaofang.ui.house.PrivilegeFindHouseActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseDetailActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseListActivity;
import com.seltaza.zhaofang.ui.widget.WrapContentHeightViewPager;
import com.seltaza.zhaofang.util.PrefUtils;
import com.seltaza.zhaofang.util.ScreenHelper;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;
import com.hftsoft.utils.Reqsecurer;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    /**
     * Written by showCurrentLocate; loadMenuInfo and the request builders read the repository
     * directly rather than this field.
     */
    private CityModel currentLocate;

    /**
     * The running auto-roll stream; startBannerLoop replaces it, and onPause and onDestroyView
     * stop it.
     */
    private Subscription indicatorSubscribe;
    /**
     * One dot per banner, rebuilt by initIndicator; the page listener indexes it by position
     * modulo its size.
     */
    private List<ImageView> IndicatorArr;
    /**
     * True while no finger is on the banner pager, so the auto-roll may
     * advance. Touch events set it false, and ACTION_UP or ACTION_CANCEL sets it back to true.
     */
    private AtomicBoolean isPagerUntouched = new AtomicBoolean(true);
    /**
     * Seconds between auto-roll ticks, passed to Observable.interval with TimeUnit.SECONDS.
     */
    private final long BANNER_TIME_ROLL = 3;

    /**
     * Created on the first clickDiscount and reused while the view lives; onDestroyView dismisses
     * it and sets it to null.
     */
    private DiscountGetDialog discountGetDialog;

    /**
     * The fields from here to mLinLookMore are set by HomeFragment$$ViewBinder in onCreateView and
     * nulled by its unbinder in onDestroyView, so they are null outside that span; each declared
     * type must match the layout's view or binding fails.
     */
    @BindView(R.id_2.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id_2.frame_city_info)
    ViewGroup mFrameCityInfo;
    @BindView(R.id_2.tv_bar_city_name)
    TextView mTvBarCityName;
    @BindView(R.id_2.ibtn_find_entrust)
    ImageView mIbtnFindEntrust;
    @BindView(R.id_2.linear_home_new_header_hidden_bar)
    ViewGroup mLinearHeaderHiddenBar;
    @BindView(R.id_2.rela_header_home_new)
    ViewGroup mRelaHeaderHomeNew;
    @BindView(R.id_2.frame_header_bar_container)
    ViewGroup mFrameHeaderBarContainer;
    @BindView(R.id_2.linear_home_hot_activity)
    ViewGroup mLinearHomeHotActivity;
    @BindView(R.id_2.linear_home_recom_house)
    ViewGroup mLinearHomeRecomHouse;
    @BindView(R.id_2.linear_home_tools)
    ViewGroup mLinearHomeTools;
    @BindView(R.id_2.scroll_home_main)
    ScrollView mScrollHomeMain;
    @BindView(R.id_2.pager_hot_activity_img)
    ImageView mPagerHotActivityImg;
    @BindView(R.id_2.pager_hot_activity)
    WrapContentHeightViewPager mPagerHotActivity;
    @BindView(R.id_2.cv_hot_activity_img)
    CardView mCvHotActivityImg;
    @BindView(R.id_2.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id_2.frame_discount)
    FrameLayout mFrameDiscount;
    /**
     * A ViewStub can be inflated only once, so configDebugBtns must not run twice on the same
     * view.
     */
    @BindView(R.id_2.layout_btn)
    ViewStub mLayoutBtns;
    @BindView(R.id_2.indicator)
    LinearLayout mlayoutIndicator;
    @BindView(R.id_2.lin_hot_new_house)
    LinearLayout mLinHotNewHouse;
    @BindView(R.id_2.lin_new_house)
    LinearLayout mLinNewHouse;
    @BindView(R.id_2.lin_look_more)
    LinearLayout mLinLookMore;


    private Unbinder unbinder;

    /**
     * Host callback for toolbar colour; set only when the host is a MainActivity, so the scroll
     * listener checks it for null.
     */
    private OnScrollChanged onScrollChanged;
    /**
     * Fade length in milliseconds for crossFadeToHeaderHiddenBar.
     */
    private int mAnimationTime;


    /**
     * These holders are created anew in every onCreateView, since each wraps views from that
     * layout.
     */
    private HomeMainViewHolder homeMainViewHolder;
    private HomeRecommendHouseViewHolder homeRecommendHouseViewHolder;
    private HomeToolsViewHolder homeToolsViewHolder;
    /**
     * Last amount given to showDiscountView; handed to the dialog when it opens.
     */
    private int mDiscountMoney;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public HomeFragment() {
        // The instance survives configuration changes, so mDiscountMoney and
        // isShowDiscountDialog outlive the view. Views are bound again in every onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; with the retained instance onCreate runs when the fragment is first
        // created, not on each view rebuild.
        mAnimationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Must come before any use of the bound fields below; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        homeMainViewHolder = new HomeMainViewHolder(view);
        homeRecommendHouseViewHolder = new HomeRecommendHouseViewHolder(mLinearHomeRecomHouse);
        homeToolsViewHolder = new HomeToolsViewHolder(mLinearHomeTools);
        // Paired with removal in onDestroyView; the listener reads bound views, which are null
        // after unbind.
        mScrollHomeMain.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

        // The pinned bar starts hidden; the scroll listener compares against exactly VISIBLE and
        // INVISIBLE, so it must start INVISIBLE for the first scroll past the city block to fade
        // it in.
        mFrameHeaderBarContainer.setVisibility(View.INVISIBLE);

        // On API 19 and up the bar is padded down by the status bar height, and the header gets 10
        // dp added to its existing top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mFrameHeaderBarContainer.setPadding(0, ScreenHelper.getStatusBarHeight(getContext()), 0, 0);
            mRelaHeaderHomeNew.setPadding(0, mRelaHeaderHomeNew.getPaddingTop() + ScreenHelper.dip2px(getContext(), 10), 0, 0);
        }
        // Registered with the host activity once per view and unregistered in onDestroyView, so
        // each register has one matching unregister.
        registerSwitchCityReceiver();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first hot-house load for each view; onHiddenChanged repeats it when the fragment is
        // shown again.
        getHotBuildList();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads only on becoming visible; hiding the fragment loads nothing.
        if (!hidden) {
            getHotBuildList();
        }
    }

    /**
     * 获取热门新楼盘
     */
    public void getHotBuildList() {
        // The user id is sent only when someone is logged in, city id and name only when a current
        // city exists, and page 1 of size 10 always, which matches the ten-item cap in
        // setHotNewHouseData.
        HashMap<String, String> map = new HashMap<>();
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            map.put("youyouUserId", PersonalRepository.getInstance().getUserInfos().getUserId());
        }

        CityModel city = CommonRepository.getInstance().getCurrentLocate();

        if (city != null) {
            map.put("cityId", city.getCityID());
            map.put("cityName", city.getCityName());
        }

        map.put("pageNum", String.valueOf(1));
        map.put("pageSize", "10");


        // Each onNext result goes to setHotNewHouseData; the completion and error overrides add
        // nothing to DefaultSubscriber's handling.
        NewHouseRepository.getInstance().getHouseList(map, false)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<NewHouseListModel>() {
                    @Override
                    public void onNext(NewHouseListModel result) {
                        super.onNext(result);
                        setHotNewHouseData(result.getList());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 首页热门新楼盘设置，最多显示10个
     * @param list
     */
    private void setHotNewHouseData(List<NewHouseListModel.NewHouseListBean> list) {

        // 每个条目宽度为屏幕宽度减去80dp后的一半
        int width = (ScreenHelper.getScreenWidth(getContext()) - ScreenHelper.dip2px(getContext(), 80)) / 2;
        // Example: on a 1080 px screen where 80 dp is 240 px, each item is (1080 - 240) / 2 = 420
        // px wide; margin is 1 dp.
        int margin = ScreenHelper.dip2px(getContext(), 1);
        // A null or empty list hides the whole hot-house block.
        if (list != null && list.size() > 0) {
            // subList keeps only the first ten; a list of ten or fewer is used as is.
            final List<NewHouseListModel.NewHouseListBean> newHouseListBeans = list.size() > 10 ? list.subList(0, 10) : list;
            mLinHotNewHouse.setVisibility(View.VISIBLE);
            // Old items are removed first, so a reload from onHiddenChanged replaces the row
            // rather than appending to it.
            mLinNewHouse.removeAllViews();
            for (NewHouseListModel.NewHouseListBean item : newHouseListBeans) {
                int index = newHouseListBeans.indexOf(item);
                // Inflated without a parent; its size comes from the params passed to addView.
                View itemView = View.inflate(getContext(), R.layout.layout_home_new_house, null);
                ImageView imgHouse = (ImageView) itemView.findViewById(R.id_2.img_house);
                String url;
                if ("1".equals(item.getHasPanorama())) { // 有全景，加载全景地址
                    url = item.getPanoramaThumbUrl();
                } else {
                    url = item.getPhotoAddr();  // 无全景，加载原图
                }
                // The request uses the application context and shows house_list_empty both while
                // loading and when the load fails.
                Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(url))
                        .placeholder(R.drawable.house_list_empty)
                        .error(R.drawable.house_list_empty)
                        .into(imgHouse);
                TextView tvBuildName = (TextView) itemView.findViewById(R.id_2.tv_build_name);
                tvBuildName.setText(item.getBuildName());

                TextView tvRegion = (TextView) itemView.findViewById(R.id_2.tv_region);
                tvRegion.setText(item.getRegName());
                TextView tvPrice = (TextView) itemView.findViewById(R.id_2.tv_price);
                // 加载价格数据
                tvPrice.setText(item.getRegName());
                // Null or empty price text shows 价格待定; any other text, including 价格待定 itself, is
                // shown unchanged.
                if (!TextUtils.isEmpty(item.getPriceText())) {
                    if ("价格待定".equals(item.getPriceText())) {
                        tvPrice.setText("价格待定");
                    } else {
                        tvPrice.setText(item.getPriceText());
                    }
                } else {
                    tvPrice.setText("价格待定");
                }

                ImageView imgHotSaleHouse = (ImageView) itemView.findViewById(R.id_2.img_hot_sale_house);
                if (item.isHotSaleHouse()) {
                    imgHotSaleHouse.setVisibility(View.VISIBLE);
                } else {
                    imgHotSaleHouse.setVisibility(View.GONE);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // 第一个条目左边距为0，第十个条目右边多留5dp
                params.setMargins(index == 0 ? 0 : margin, margin, index == 9 ? ScreenHelper.dip2px(getContext(), 5) + margin : margin, 0);
                // Each listener captures its own item, so a tap opens that building's detail by
                // build id and platform type.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(NewHouseDetailActivity.callToDetail(getContext(), item.getBuildId(), null, item.getPlateformType()));
                    }
                });
                mLinNewHouse.addView(itemView, params);
            }

            // Set again on each non-empty load; opens the full new-house list.
            mLinLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), NewHouseListActivity.class));
                }
            });
        } else {
            mLinHotNewHouse.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates the button stub and wires btn4 to a phone-verification dialog and btn5 to
     * clickDiscount, whose own guards still apply.
     */
    private void configDebugBtns() {
        View inflate = mLayoutBtns.inflate();
        inflate.findViewById(R.id_2.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final VerificationPhoneDialog verificationPhoneDialog = new VerificationPhoneDialog(getContext());
                verificationPhoneDialog.show();
                // Dismissing the verification dialog stops its countdown timer.
                verificationPhoneDialog.setOnDismissListener(dialog -> {
                    verificationPhoneDialog.cancelCountDownTimer();
                });
            }
        });
        inflate.findViewById(R.id_2.btn5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDiscount();
            }
        });
    }

    /**
     * Listens for CityListActivity.ACTION_SWITCH_CITY on the host activity; the maximum priority
     * only affects delivery order when the broadcast is sent as ordered.
     */
    private void registerSwitchCityReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CityListActivity.ACTION_SWITCH_CITY);
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(switchCityReceiver, filter);
    }


    /**
     * On a city switch it refreshes both city labels and reloads what loadMenuInfo loads; the
     * hot-house list is not reloaded here.
     */
    private BroadcastReceiver switchCityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCurrentLocate();
            loadMenuInfo();
        }
    };

    /**
     * Only a MainActivity host is cast to OnScrollChanged; for any other host the field stays null
     * and toolbar colour updates are skipped.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            onScrollChanged = (OnScrollChanged) activity;
        }
    }

    /**
     * City and menu loading run here, after onCreateView has bound the views they write to.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showCurrentLocate();
        loadMenuInfo();
    }

    /**
     * Sizes and loads the entrust banner, then, only when a current city exists, the top header,
     * recommended houses, tools, index menu and bottom banner.
     */
    public void loadMenuInfo() {
        mFrameHeaderBarContainer.setBackgroundResource(R.drawable.bg_actionbar_theme);
        // Example: a 1080 px screen with 10 dp = 30 px gives width 1080 - 60 = 1020 and height
        // (int)(1020 / 710f * 234) = 336, keeping the 710:234 ratio.
        int width = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dip2px(getActivity(), 10) * 2;
        int heith = (int) (width / 710f * 234);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, heith);
        layoutParams.setMargins(ScreenHelper.dip2px(getActivity(), 10), 0, ScreenHelper.dip2px(getActivity(), 20), 0);
        mIbtnFindEntrust.setLayoutParams(layoutParams);
        CityModel currentLocate = CommonRepository.getInstance().getCurrentLocate();
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(currentLocate == null ? null : currentLocate.getCenterBanner()))
                .placeholder(R.drawable.icon_home_new_entrust_banner)
                .error(R.drawable.icon_home_new_entrust_banner)
                .into(mIbtnFindEntrust);

        // Without a current city nothing below runs, so header, recommended houses, tools, menu
        // and bottom banner keep what they showed before.
        if (currentLocate != null) {
            TopBannerModel topBannerModel = currentLocate.getTopBannerModel();
            // A missing or empty icon leaves the header's size and background unchanged.
            if (topBannerModel != null && !TextUtils.isEmpty(topBannerModel.getIcon())) {
                int screenWidth = ScreenHelper.getScreenWidth(getActivity());
                // Height is computed from width (the entrust banner width above), not screenWidth.
                // Example: 1020 / 375 * 202 = 549.
                int bannerHeight = (int) (width / 375f * 202);
                LinearLayout.LayoutParams layoutParams_banner = new LinearLayout.LayoutParams(screenWidth, bannerHeight);
                mRelaHeaderHomeNew.setLayoutParams(layoutParams_banner);

                // The bitmap can arrive after onDestroyView has nulled mRelaHeaderHomeNew, hence
                // the null check before setting the background.
                Glide.with(MyApplication.getContext()).load(topBannerModel.getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
                        Drawable drawable = new BitmapDrawable(bitmap);
                        if (mRelaHeaderHomeNew != null)
                            mRelaHeaderHomeNew.setBackgroundDrawable(drawable);
                    }
                });
            }

            homeRecommendHouseViewHolder.loadReomHouseList();
            homeToolsViewHolder.setToolsInfo();
            // Menu items go to the main view holder and the bottom banner list to
            // initializeHotActivityBanner.
            CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
                @Override
                public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottom) {
                    homeMainViewHolder.setMenuInfo(bean);
                    initializeHotActivityBanner(bottom);
                }

                @Override
                public void onUcenterMenuSuccess(List<MenuBean> bean) {

                }
            });
        }

    }

    /**
     * Reloads only the recommended-house list, leaving the menu and banners as they are.
     */
    public void showCurrentRecommendHouse() {
        homeRecommendHouseViewHolder.loadReomHouseList();
    }

    /**
     * Scrolls back to the top and reloads the menu, passing true as setMenuInfo's second argument;
     * banners are not rebuilt on this path.
     */
    public void refreshCurrentUI() {
        mScrollHomeMain.fullScroll(ScrollView.FOCUS_UP);
        CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
            @Override
            public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottom) {
                homeMainViewHolder.setMenuInfo(bean, true);
            }

            @Override
            public void onUcenterMenuSuccess(List<MenuBean> bean) {

            }
        });
    }

    /**
     * true hides the pinned bar and false shows it. Visibility changes at once in both branches,
     * and the scroll listener reads visibility, so each crossing starts one fade rather than one
     * per scroll event.
     */
    private void crossFadeToHeaderHiddenBar(boolean isShow) {
        if (isShow) {
            mFrameHeaderBarContainer.setAlpha(1.0f);
            mFrameHeaderBarContainer.setVisibility(View.INVISIBLE);
            mFrameHeaderBarContainer.animate()
                    .alpha(0f)
                    .setDuration(mAnimationTime)
                    .setListener(null);
        } else {
            // Set the content view to 0% opacity but visible, so that it is visible
            // (but fully transparent) during the animation.
            mFrameHeaderBarContainer.setAlpha(0f);
            mFrameHeaderBarContainer.setVisibility(View.VISIBLE);

            // Animate the content view to 100% opacity, and clear any animation
            // listener set on the view.
            mFrameHeaderBarContainer.animate()
                    .alpha(1f)
                    .setDuration(mAnimationTime)
                    .setListener(null);
        }
    }

    /**
     * Picks the city label in three tiers: the stored current city if the user has chosen one,
     * else the device's real location, else the default city.
     */
    public void showCurrentLocate() {
        currentLocate = CommonRepository.getInstance().getCurrentLocate();
        if (currentLocate != null && PrefUtils.getIsSelectLocate(getActivity())) {
            mTvCityName.setText(currentLocate.getCityName());
            mTvBarCityName.setText(currentLocate.getCityName());
        } else {
            CityModel realLocate = CommonRepository.getInstance().getRealLocate();
            if (realLocate != null) {
                mTvCityName.setText(realLocate.getCityName());
                mTvBarCityName.setText(realLocate.getCityName());
                // The real location is saved as current only when there is no current city or its
                // id differs. Example: current id A, real id B, no user choice, so the labels show
                // B and B is saved.
                if (currentLocate == null || !realLocate.getCityID().equals(currentLocate.getCityID())) {
                    saveCityData(realLocate, true);
                }
            } else {
                CityModel defaultLocate = CommonRepository.getInstance().getDefaultLocate();
                if (defaultLocate != null) {
                    mTvCityName.setText(defaultLocate.getCityName());
                    mTvBarCityName.setText(defaultLocate.getCityName());
                }
                saveCityData(defaultLocate, true);
            }
        }
    }

    /**
     * Two or more banners use the rolling pager with dots, exactly one shows a static image in a
     * card, and a null or empty list hides the section.
     */
    private void initializeHotActivityBanner(final List<BottomBannerBean> banners) {
        if (banners != null && !banners.isEmpty()) {
            mLinearHomeHotActivity.setVisibility(View.VISIBLE);
            if (banners.size() > 1) {
                mPagerHotActivityImg.setVisibility(View.GONE);
                mCvHotActivityImg.setVisibility(View.GONE);
                mlayoutIndicator.setVisibility(View.VISIBLE);
                mPagerHotActivity.setVisibility(View.VISIBLE);

                // Dots are built before the adapter and loop, since page selections index into
                // IndicatorArr.
                initIndicator(banners.size());

                mPagerHotActivity.setAdapter(new BannerPagerAdapter(getContext(), banners, onClickListener));
                // Restarts the loop for the new adapter; any earlier stream is stopped first.
                startBannerLoop();
            } else {
                mPagerHotActivityImg.setVisibility(View.VISIBLE);
                mCvHotActivityImg.setVisibility(View.VISIBLE);
                mPagerHotActivity.setVisibility(View.GONE);
                mlayoutIndicator.setVisibility(View.GONE);
                // Example: a 1080 px screen with 20 dp = 60 px gives width 1080 - 120 = 960 and
                // height (int)(960 / 335f * 115) = 329.
                int width = ScreenHelper.getScreenWidth(getActivity()) - ScreenHelper.dip2px(getActivity(), 20) * 2;
                int heith = (int) (width / 335f * 115);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, heith);
                layoutParams.setMargins(0, ScreenHelper.dip2px(getActivity(), 15), 0, ScreenHelper.dip2px(getActivity(), 35));
                mCvHotActivityImg.setLayoutParams(layoutParams);
                // ALL caches both the downloaded source and the resized result.
                Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(banners.get(0).getIndexIcon()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mPagerHotActivityImg);

                mPagerHotActivityImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The single banner's tap goes through the same clickResponse as pager
                        // pages.
                        clickResponse(banners.get(0));

                    }
                });
            }
        } else {
            mLinearHomeHotActivity.setVisibility(View.GONE);
        }
    }

    /**
     * @param url   web url
     * @param title web title
     */
    private void navigateToWeb(String url, String title) {
        // An empty or null url opens nothing; otherwise url and title travel as intent extras.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), Web2Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    private void navigateToActivity(BottomBannerBean bannerBean) {
        // The action string becomes an implicit intent; if nothing handles it, startActivity
        // throws ActivityNotFoundException, which is caught and printed so the tap does nothing.
        if (!TextUtils.isEmpty(bannerBean.getAction4Android())) {
            try {
                startActivity(new Intent(bannerBean.getAction4Android()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one dot per banner, the first red and the rest gray with a 10 dp left margin; dots
     * are 18 by 18 raw pixels, since LayoutParams take pixels.
     */
    private void initIndicator(int size) {
        mlayoutIndicator.removeAllViews();
        IndicatorArr = new ArrayList<ImageView>();
        for (int i = 0; i < size; i++) {
            ImageView ivNdicator = new ImageView(getContext());
            ivNdicator.setBackgroundResource(R.drawable.shape_point_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            if (i > 0) {
                params.leftMargin = ScreenHelper.dip2px(getContext(), 10);
            } else {
                ivNdicator.setBackgroundResource(R.drawable.shape_point_red);
            }
            ivNdicator.setLayoutParams(params);
            IndicatorArr.add(ivNdicator);
            mlayoutIndicator.addView(ivNdicator);
        }
        // Recolours the dots on each page selection; position modulo the dot count picks the red
        // one, so with 3 dots page 4 lights dot 1.
        mPagerHotActivity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < IndicatorArr.size(); i++) {
                    if (i == position % IndicatorArr.size()) {
                        IndicatorArr.get(i).setImageResource(
                                R.drawable.shape_point_red);
                    } else {
                        IndicatorArr.get(i).setImageResource(
                                R.drawable.shape_point_gray);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // 触摸时暂停自动轮播，抬起后重新开始
        mPagerHotActivity.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN is reported as consumed; MOVE, UP and CANCEL return false.
            boolean isTouched = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isPagerUntouched.set(false);
                    isTouched = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isPagerUntouched.set(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isPagerUntouched.set(true);
                    // A touch cleared the flag, so takeWhile has ended the old stream and lifting
                    // the finger must start a fresh one.
                    startBannerLoop();
                    break;
            }
            return isTouched;
        });
    }

    /**
     * Launched through the host activity so the result returns to MainActivity under
     * REQUEST_CITY_LIST, not to this fragment.
     */
    @OnClick({R.id_2.tv_city_name, R.id_2.tv_bar_city_name})
    void selectCity() {
        getActivity().startActivityForResult(new Intent(getActivity(), CityListActivity.class), MainActivity.REQUEST_CITY_LIST);
    }

    @OnClick({R.id_2.tv_search_top, R.id_2.btn_search})
    void callToSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("is_show_popup", true);
        startActivity(intent);
    }

    @OnClick({R.id_2.ibtn_find_entrust})
    void callToFindEntrust() {
        startActivity(new Intent(getContext(), PrivilegeFindHouseActivity.class));
    }

    @OnClick(R.id_2.lin_second_hand_house_recommend)
    public void lookSecondHandHouse() {
        Intent intent = new Intent(getContext(), HouseListActivity.class);
        intent.putExtra("case_type", "1");
        startActivity(intent);
    }

    @OnClick(R.id_2.lin_new_house_recommend)
    public void lookNewHouse() {
        startActivity(new Intent(getContext(), NewHouseListActivity.class));
    }

    /**
     * Opens the discount dialog at most once at a time. It returns when the frame is unbound or
     * GONE, reuses one dialog per view, and ignores taps while that dialog shows. Submitting
     * changes the user's mobile, and the coupon is claimed only after that completes.
     */
    @OnClick(R.id_2.frame_discount)
    public void clickDiscount() {
        if (mFrameDiscount == null || mFrameDiscount.getVisibility() == View.GONE) {
            return;
        }
        if (discountGetDialog == null) {
            discountGetDialog = new DiscountGetDialog(getContext());
        }
        if (discountGetDialog.isShowing()) {
            return;
        }
        discountGetDialog.show();
        // Marks the dialog as shown so showDiscountDialog will not open it automatically again;
        // the retained instance keeps this across configuration changes.
        isShowDiscountDialog = true;
        discountGetDialog.setDiscountMoney(mDiscountMoney);
        discountGetDialog.setCommitListener(new DiscountGetDialog.CommitListener() {
            @Override
            public void onCommit(final String mobile, String authCode) {
                // Sends the stored user's id and type; on error only the progress bar is dismissed
                // and the dialog stays open for another try.
                PersonalRepository.getInstance().changeMobile(mobile, authCode, PersonalRepository.getInstance().getUserInfos().getUserId(), PersonalRepository.getInstance().getUserInfos().getType())
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<UserModel>>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showProgressBar();
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                dismissProgressBar();
                                // giftCoupon runs from onCompleted, so it follows a mobile change
                                // that finished without error.
                                giftCoupon(discountGetDialog, mobile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                            }
                        });
            }
        });
        // However the dialog is dismissed, its countdown timer stops.
        discountGetDialog.setOnDismissListener(dialog -> {
            ((DiscountGetDialog) dialog).cancelCountDownTimer();
        });
    }

    /**
     * Claims the coupon for the logged-in user in the current city; without a user or a city it
     * sends nothing and the dialog stays open.
     */
    private void giftCoupon(final DiscountGetDialog dialog, final String mobile) {
        UserModel userInfos = PersonalRepository.getInstance().getUserInfos();
        if (userInfos != null) {
            CityModel city = CommonRepository.getInstance().getCurrentLocate();
            if (city != null) {
                EntrustResultRepository
                        .getInstance()
                        .giftCoupon(userInfos.getUserId(), MainActivity.COUPON_TYPE, city.getCityID())
                        .compose(bindToLifecycle())
                        .subscribe(new DefaultSubscriber<Object>() {
                            @Override
                            public void onNext(Object result) {
                                super.onNext(result);
                                // Reads user info again when the result arrives, stores the mobile
                                // encrypted with Reqsecurer and saves it; a non-empty mobile also
                                // stops showDiscountView from showing the frame again.
                                UserModel userInfos = PersonalRepository.getInstance().getUserInfos();
                                userInfos.setMobile(Reqsecurer.encrypt(mobile));
                                PersonalRepository.getInstance().saveUserInfo(userInfos);

                                dialog.dismiss();
                                ToastUtils.show("领取成功");
                                // Hiding the frame makes clickDiscount's GONE check reject further
                                // taps.
                                mFrameDiscount.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Halts the roll while the fragment is not in the foreground; onResume restarts it.
        if (indicatorSubscribe != null) {
            indicatorSubscribe.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerLoop();
    }

    /**
     * Stops any earlier stream first so only one loop advances the pager.
     */
    private void startBannerLoop() {
        if (indicatorSubscribe != null) {
            indicatorSubscribe.unsubscribe();
        }
        // One tick every BANNER_TIME_ROLL seconds, delivered on the main thread. takeWhile ends
        // the stream at the first tick after a touch, so ACTION_UP and ACTION_CANCEL must call
        // startBannerLoop again to resume.
        indicatorSubscribe = Observable.interval(BANNER_TIME_ROLL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> isPagerUntouched.get())
                .subscribe((aLong) -> {
                    // Each tick moves the pager one page forward, for example from item 2 to 3;
                    // what happens past the last page depends on BannerPagerAdapter's page count.
                    if (isPagerUntouched.get()) {
                        int currentItem = mPagerHotActivity.getCurrentItem();
                        currentItem++;
                        mPagerHotActivity.setCurrentItem(currentItem);
                    }
                });
    }


    /**
     * Shared by every pager page through BannerPagerAdapter.
     */
    BannerPagerAdapter.BannerClickListener onClickListener = new BannerPagerAdapter.BannerClickListener() {
        @Override
        public void onClick(final BottomBannerBean bean) {
            clickResponse(bean);
        }
    };

    /**
     * Action type "1" launches the banner's Android action, "2" opens its url in Web2Activity
     * titled with its index name, and any other value does nothing.
     */
    private void clickResponse(BottomBannerBean bean) {
        switch (bean.getActionType()) {
            case "1":
                navigateToActivity(bean);
                break;
            case "2":
                navigateToWeb(bean.getUrl(), bean.getIndexName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes onCreateView: the receiver and the scroll listener go first, since both touch
        // bound views that unbind sets to null.
        getActivity().unregisterReceiver(switchCityReceiver);
        mScrollHomeMain.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        unbinder.unbind();
        // The loop and any open dialog are stopped so neither outlives the view.
        if (indicatorSubscribe != null) {
            indicatorSubscribe.unsubscribe();
        }
        if (discountGetDialog != null && discountGetDialog.isShowing()) {
            discountGetDialog.dismiss();
        }
        // The dialog belongs to this view's activity; the next view's activity gets its own.
        discountGetDialog = null;
        super.onDestroyView();
    }

    /**
     * Implemented by the host; true when the page has scrolled past the city info block, false
     * when back above it.
     */
    public interface OnScrollChanged {
        void setToolBarColor(boolean isScrolled);
    }

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Example: with mFrameCityInfo's top at 300, scrollY 350 fades the bar in and passes
            // true, and scrolling back to 200 fades it out and passes false; the visibility checks
            // make each crossing fire once.
            int scrollY = mScrollHomeMain.getScrollY();
            if (scrollY <= mFrameCityInfo.getTop()) {
                if (mFrameHeaderBarContainer.getVisibility() == View.VISIBLE) {
                    crossFadeToHeaderHiddenBar(true);
                    if (onScrollChanged != null) {
                        onScrollChanged.setToolBarColor(false);
                    }
                }
            } else {
                if (mFrameHeaderBarContainer.getVisibility() == View.INVISIBLE) {
                    crossFadeToHeaderHiddenBar(false);
                    if (onScrollChanged != null) {
                        onScrollChanged.setToolBarColor(true);
                    }
                }
            }
        }
    };

    /**
     * Set true by clickDiscount when it shows the dialog; nothing in this class sets it back to
     * false.
     */
    private boolean isShowDiscountDialog;

    /**
     * Shows the discount frame only when money > 0, a user is logged in and that user has no
     * mobile. For such a user, 50 shows the frame with 50, while 0 hides it; the amount text is
     * set either way.
     */
    public void showDiscountView(int money) {
        mDiscountMoney = money;
        UserModel userInfos = PersonalRepository.getInstance().getUserInfos();
        mFrameDiscount.setVisibility(money > 0 && userInfos != null && TextUtils.isEmpty(userInfos.getMobile()) ? View.VISIBLE : View.GONE);
        mTvDiscountMoney.setText(String.valueOf(money));
    }

    public void showDiscountDialog() {
        // Opens the dialog only if this instance has never shown it; clickDiscount's frame checks
        // still apply.
        if (!isShowDiscountDialog)
            clickDiscount();
    }

}
