/*
 * Keeps three city entries in preferences through PrefUtils: the city the app shows, the city the
 * device is in, and the cached list of served cities, whose first entry is the default.
 * getCityList refreshes that cache as a side effect, so getDefaultLocate and getCachedCityList
 * give null until it has emitted once. The menu and building calls read the current city each time
 * they run and send its id, or no cityId at all when none is saved.
 */
package com.seltaza.zhaofang.data.repository;

import com.google.gson.reflect.TypeToken;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.IndexMenuModel;
import com.seltaza.zhaofang.model.MenuBean;
import com.seltaza.zhaofang.model.SearchBuildModel;
import com.seltaza.zhaofang.util.PrefUtils;

import java.util.List;

import rx.Observable;

/** Cities (the current, the located and the default one) and the menus of the current city. */
public class CommonRepository {

    /**
     * These keys name the stored entries; after a rename, values saved under the old name are no
     * longer found.
     */
    private static final String KEY_CURRENT_CITY = "current_city";
    private static final String KEY_REAL_CITY = "real_city";
    private static final String KEY_CITY_LIST = "city_list";

    private static CommonRepository sInstance;

    /**
     * Callbacks for getIndexMenu; both are called from one onNext on the main thread, the index
     * menu first.
     */
    public interface ResultListener {
        void onIndexMenuSuccess(List<IndexBean> menu, List<BottomBannerBean> bottomBanners);

        void onUcenterMenuSuccess(List<MenuBean> menu);
    }

    public static synchronized CommonRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CommonRepository();
        }
        return sInstance;
    }

    /** The city the app shows, or null before one is saved. */
    public CityModel getCurrentLocate() {
        return PrefUtils.getObject(MyApplication.getContext(), KEY_CURRENT_CITY, CityModel.class);
    }

    /** @param isSelected true when the user picked the city, false when it comes from the location or the default */
    public void saveCurrentLocate(CityModel city, boolean isSelected) {
        PrefUtils.putObject(MyApplication.getContext(), KEY_CURRENT_CITY, city);
        // Written each time the current city is saved, so the flag always describes the latest
        // city, not an earlier choice.
        PrefUtils.setIsSelectLocate(MyApplication.getContext(), isSelected);
    }

    /** The city of the device's location, or null while it is not known. */
    public CityModel getRealLocate() {
        return PrefUtils.getObject(MyApplication.getContext(), KEY_REAL_CITY, CityModel.class);
    }

    /** @param city the served city the device is located in, null when it is in none */
    public void saveRealLocate(CityModel city) {
        PrefUtils.putObject(MyApplication.getContext(), KEY_REAL_CITY, city);
    }

    /** The first of the served cities, or null before the city list is loaded. */
    public CityModel getDefaultLocate() {
        List<CityModel> cities = getCachedCityList();
        // A cached list [A, B] gives A; an empty list gives null, as a missing one does.
        return cities == null || cities.isEmpty() ? null : cities.get(0);
    }

    public List<CityModel> getCachedCityList() {
        // The TypeToken carries the full List<CityModel> type, which a List.class literal cannot
        // because of erasure.
        return PrefUtils.getObject(MyApplication.getContext(), KEY_CITY_LIST, new TypeToken<List<CityModel>>() {
        }.getType());
    }

    /** Loads the served cities and keeps them for getDefaultLocate and getCachedCityList. */
    public Observable<List<CityModel>> getCityList() {
        // doOnNext runs after the observeOn inside ApiClient.data, so the list is written on the
        // main thread and only when the call succeeds.
        return ApiClient.data(ApiClient.getService().getCityList())
                .doOnNext(cities -> PrefUtils.putObject(MyApplication.getContext(), KEY_CITY_LIST, cities));
    }

    /** Loads the menus of the current city and hands them to the listener. */
    public void getIndexMenu(final ResultListener listener) {
        CityModel city = getCurrentLocate();
        // The subscription is not kept, so it runs until the call ends. On failure the listener
        // hears nothing; DefaultSubscriber only shows its toast.
        ApiClient.data(ApiClient.getService().getIndexMenu(city == null ? null : city.getCityID()))
                .subscribe(new DefaultSubscriber<IndexMenuModel>() {
                    @Override
                    public void onNext(IndexMenuModel menu) {
                        listener.onIndexMenuSuccess(menu.getIndexMenu(), menu.getBottomBanner());
                        listener.onUcenterMenuSuccess(menu.getUcenterMenu());
                    }
                });
    }

    /** The buildings of the current city whose name or region holds the keyword, for the case type. */
    public Observable<List<SearchBuildModel>> searchBuild(String caseType, String keyword) {
        CityModel city = getCurrentLocate();
        // The city is read on every call, so a change of current city applies to the next search
        // without any reset.
        return ApiClient.data(ApiClient.getService().searchBuild(city == null ? null : city.getCityID(), caseType, keyword));
    }
}
