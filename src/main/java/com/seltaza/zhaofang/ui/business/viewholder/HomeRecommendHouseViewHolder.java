/*
 * Requests the first page of case type 1 houses in the current city, RECOMMEND_SIZE of them. It
 * shows the total as the second-hand count and each returned house as a row of title, region and
 * price.
 */
package com.seltaza.zhaofang.ui.business.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.HouseListBean;
import com.seltaza.zhaofang.model.HouseListModel;

import java.util.HashMap;

/** The recommended houses of the home tab: how many second-hand houses the city has, and the first few. */
public class HomeRecommendHouseViewHolder {

    /**
     * Sent as the pageSize parameter, so one request asks for three houses while the count line
     * shows the answer's total.
     */
    private static final String RECOMMEND_SIZE = "3";

    private final TextView tvSecondHandCount;
    private final LinearLayout houseList;

    public HomeRecommendHouseViewHolder(ViewGroup root) {
        tvSecondHandCount = (TextView) root.findViewById(R.id.tv_second_hand_count);
        houseList = (LinearLayout) root.findViewById(R.id.linear_recom_house_list);
    }

    public void loadReomHouseList() {
        HashMap<String, String> params = new HashMap<>();
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // Without a current city, the cityId parameter is left out rather than sent empty.
        if (city != null) {
            params.put("cityId", city.getCityID());
        }
        params.put("caseType", "1");
        params.put("pageNum", "1");
        params.put("pageSize", RECOMMEND_SIZE);
        HouseRepository.getInstance().getHouseList(params).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onNext(HouseListModel result) {
                showHouses(result);
            }
        });
    }

    private void showHouses(HouseListModel result) {
        // The count comes from getTotal, not from the number of rows returned.
        tvSecondHandCount.setText(tvSecondHandCount.getContext().getString(R.string.home_second_hand_count, result.getTotal()));
        // Rows from an earlier load are removed first; when the result has no house list, the area
        // stays empty with the count still set.
        houseList.removeAllViews();
        if (result.getHouseList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(houseList.getContext());
        for (HouseListBean house : result.getHouseList()) {
            View row = inflater.inflate(R.layout.item_home_recom_house, houseList, false);
            ((TextView) row.findViewById(R.id.tv_house_title)).setText(house.getTitle());
            ((TextView) row.findViewById(R.id.tv_house_region)).setText(house.getRegionName());
            ((TextView) row.findViewById(R.id.tv_house_price)).setText(house.getPriceText());
            houseList.addView(row);
        }
    }
}
