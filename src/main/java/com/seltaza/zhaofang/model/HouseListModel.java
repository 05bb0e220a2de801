package com.seltaza.zhaofang.model;

import java.util.List;

/** A page of second-hand houses and the number of all that match. */
public class HouseListModel {
    private List<HouseListBean> houseList;
    private int total;

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public int getTotal() {
        return total;
    }
}
