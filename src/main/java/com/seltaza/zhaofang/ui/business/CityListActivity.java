/*
 * Lists the served cities in a plain list. The cached list shows at once, and the network list
 * replaces it when it arrives; both go through showCities, which keeps the models and the shown
 * names in the same order. A tap maps the row position back to its model and hands it to
 * selectCity, which saves it, broadcasts within the app and finishes with RESULT_OK.
 */
package com.seltaza.zhaofang.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The served cities; the one picked becomes the current city (as the user's choice), the screens are told by the
 * switch-city broadcast, and the caller gets RESULT_OK.
 */
public class CityListActivity extends BaseActivity {

    public static final String ACTION_SWITCH_CITY = "com.seltaza.zhaofang.switch_city_action";

    private final List<CityModel> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.city_list_title);
        ListView list = new ListView(this);
        list.setId(R.id.list_city);
        setContentView(list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The position indexes cities, which matches the adapter row for row because showCities
        // fills both from the same list.
        list.setOnItemClickListener((parent, view, position, id) -> selectCity(cities.get(position)));
        showCities(CommonRepository.getInstance().getCachedCityList());
        CommonRepository.getInstance().getCityList()
                .compose(this.<List<CityModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<CityModel>>() {
                    @Override
                    public void onNext(List<CityModel> result) {
                        showCities(result);
                    }
                });
    }

    /**
     * Replaces both lists together; a null result leaves the list empty instead of failing.
     */
    private void showCities(List<CityModel> result) {
        cities.clear();
        adapter.clear();
        if (result != null) {
            cities.addAll(result);
            for (CityModel city : result) {
                adapter.add(city.getCityName());
            }
        }
    }

    private void selectCity(CityModel city) {
        // The city is saved before the broadcast goes out, so anything reacting to it finds the
        // new city already stored.
        CommonRepository.getInstance().saveCurrentLocate(city, true);
        sendBroadcast(new Intent(ACTION_SWITCH_CITY).setPackage(getPackageName()));
        setResult(RESULT_OK);
        finish();
    }
}
