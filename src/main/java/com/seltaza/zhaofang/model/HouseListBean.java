package com.seltaza.zhaofang.model;

/** A second-hand house of a list. */
public class HouseListBean {
    private String houseId;
    private String title;
    private String regionName;
    private String priceText;
    private String photoAddr;

    public String getHouseId() {
        return houseId;
    }

    public String getTitle() {
        return title;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }
}
