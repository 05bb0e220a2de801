/*
 * Home screen fragment that shows the current city, a menu grid and a banner pager, each leading
 * to another screen. Views are bound in onCreateView and the menu adapter is attached in
 * onViewCreated. Each onResume re-resolves the city label and reloads menu and banner data from
 * CommonRepository. Menu taps go through navigateToWeb(int), which picks login or the intent built
 * by getIntent; banner taps dispatch on action type.
 */
package com.seltaza.zhaofang.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.EmptyPageActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.business.adapter.BannerPagerAdapter;
import com.seltaza.zhaofang.ui.business.adapter.MenuAdapter;
import com.seltaza.zhaofang.ui.house.adapter.CircleIndicator;
import com.seltaza.zhaofang.util.PrefUtils;

import java.util.List;

public class HouseFragment extends BaseFragment {

    @BindView(R.id.home_banner)
    ViewPager bannerPager;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.txt_city_name)
    TextView mTvCityName;

    @BindView(R.id.menu_gridView)
    GridView menuGridView;

    private MenuAdapter menuAdapter;

    private CityModel currentLocate;

    List<BottomBannerBean> mBottomBanners;

    /**
     * Banner action type "1" starts Action4Android as an implicit intent and "2" opens the URL in
     * Web2Activity; any other type is ignored.
     */
    BannerPagerAdapter.BannerClickListener onClickListener = new BannerPagerAdapter.BannerClickListener() {
        @Override
        public void onClick(BottomBannerBean bean) {
            switch (bean.getActionType()) {
                case "1":
                    navigateToActivity(bean);
                    break;
                case "2":
                    navigateToWeb(bean.getUrl(), bean.getIndexName());
                    break;
            }
        }
    };

    public static HouseFragment newInstance() {
        return new HouseFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen here, before onViewCreated uses menuGridView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before onResume starts loadMenuInfo, whose callback adds data to
        // it.
        menuAdapter = new MenuAdapter(getActivity());
        menuGridView.setAdapter(menuAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        showCurrentLocate();
        // Runs on every resume, so returning from the city list or login screen refreshes both the
        // label and the menu.
        loadMenuInfo();
    }

    public void loadMenuInfo() {
        CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
            @Override
            public void onIndexMenuSuccess(List<IndexBean> bean, List<BottomBannerBean> bottom) {
                // One callback supplies both grid items and banners, so each successful load
                // rebuilds the pager with a new adapter.
                menuAdapter.addMenuData(bean);
                mBottomBanners = bottom;
                initPager(mBottomBanners);
            }

            @Override
            public void onUcenterMenuSuccess(List<MenuBean> bean) {

            }
        });
    }

    private void initPager(List<BottomBannerBean> banners) {
        bannerPager.setAdapter(new BannerPagerAdapter(getActivity(), banners, onClickListener));
        bannerPager.setCurrentItem(0);
        bannerPager.setOffscreenPageLimit(3);
        // The indicator is attached and shown only for two or more banners; with none or one it
        // keeps the visibility the layout gave it.
        if (banners != null && banners.size() > 1) {
            circleIndicator.setViewPager(bannerPager);
            circleIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the city label in three tiers: the stored city when the user chose one, otherwise the
     * real location, otherwise the default city.
     */
    public void showCurrentLocate() {
        currentLocate = CommonRepository.getInstance().getCurrentLocate();
        if (currentLocate != null && PrefUtils.getIsSelectLocate(getActivity())) {
            mTvCityName.setText(currentLocate.getCityName());
        } else {
            // 实时定位
            CityModel realLocate = CommonRepository.getInstance().getRealLocate();
            if (realLocate != null) {
                mTvCityName.setText(realLocate.getCityName());
                // Saves only when nothing is stored or the ids differ, e.g. stored "10" and real
                // "20" saves, while both "10" skips the write.
                if (currentLocate == null || !realLocate.getCityID().equals(currentLocate.getCityID())) {
                    saveCityData(realLocate, true);
                }
            } else {
                // 默认城市
                CityModel defaultLocate = CommonRepository.getInstance().getDefaultLocate();
                if (defaultLocate != null) {
                    mTvCityName.setText(defaultLocate.getCityName());
                }
                // Runs whether or not a default city was found.
                saveCityData(defaultLocate, true);
            }
        }
    }

    @OnClick(R.id.ll_search)
    void navigateToSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("is_show_popup", true);
        startActivity(intent);
    }

    @OnClick(R.id.txt_city_name)
    void selectCity() {
        // Started through the hosting activity, so the result arrives in the activity's
        // onActivityResult under MainActivity.REQUEST_CITY_LIST.
        getActivity().startActivityForResult(new Intent(getActivity(), CityListActivity.class), MainActivity.REQUEST_CITY_LIST);
    }

    private void navigateToWeb(String url, String title) {
        // A null or empty URL makes the tap do nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), Web2Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }

    private void navigateToActivity(BottomBannerBean bannerBean) {
        if (!TextUtils.isEmpty(bannerBean.getAction4Android())) {
            // If no activity handles this action, startActivity throws; the exception is caught
            // and logged, so the tap simply does nothing.
            try {
                startActivity(new Intent(bannerBean.getAction4Android()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnItemClick(R.id.menu_gridView)
    void navigateToWeb(int position) {
        IndexBean indexBean = menuAdapter.getItem(position);
        Intent intent;
        // Items whose needLogin is "1" send a user with no user info to LoginActivity instead of
        // the item's target.
        if ("1".equals(indexBean.getNeedLogin()) && PersonalRepository.getInstance().getUserInfos() == null) {
            intent = new Intent(getActivity(), LoginActivity.class);
        } else {
            intent = getIntent(getActivity(), indexBean);
        }
        // getIntent returns null for action types other than "1" and "2", and the tap is then
        // ignored.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Action type "1" builds an implicit intent from Action4Android. Ids "1", "2" and "3" pass the
     * same value as case_type, and id "5" passes "6". Other ids use the action only when isOpen is
     * "1", otherwise an EmptyPageActivity titled with the item name. Action type "2" opens
     * Web2Activity, except ids "4" and "8" fall back to the empty page when not open.
     */
    public static Intent getIntent(Context context, IndexBean indexBean) {
        Intent intent = null;
        switch (indexBean.getActionType()) {
            case "1":
                switch (indexBean.getId()) {
                    case "1":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "1");
                        break;
                    case "2":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "2");
                        break;
                    case "3":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "3");
                        break;
                    case "5":
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "6");
                        break;
                    default:
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(indexBean.getAction4Android());
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                }
                break;
            case "2":
                switch (indexBean.getId()) {
                    case "4":
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            // Id "4" passes type 1 to the empty page instead of a title, unlike id
                            // "8".
                            intent.putExtra("type", 1);
                        }
                        break;
                    case "8":
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                    default:
                        intent = new Intent(context, Web2Activity.class);
                        setIntentData(indexBean, intent);
                        break;
                }
                break;
        }
        return intent;
    }

    /**
     * Fills the Web2Activity extras: the URL, a navigation flag that is true only for
     * needNavigation "1", and the item name as title.
     */
    private static void setIntentData(IndexBean indexBean, Intent intent) {
        String url;
        // 是否需要附加userId
        if ("1".equals(indexBean.getNeedLogin()) && !TextUtils.isEmpty(indexBean.getNeedYouYouUserId()) && "1".equals(indexBean.getNeedYouYouUserId())) {
            url = indexBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
        } else {
            url = indexBean.getUrl();
        }
        intent.putExtra("url", url);
        intent.putExtra("navigation", "1".equals(indexBean.getNeedNavigation()));
        intent.putExtra("title", indexBean.getIndexName());
    }
}
