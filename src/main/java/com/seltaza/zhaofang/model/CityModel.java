/*
 * Holds a city's id, name, centre banner and top banner model as read-only values; topBannerModel
 * is null until filled.
 */
package com.seltaza.zhaofang.model;

public class CityModel {
    private String cityID;
    private String cityName;
    private String centerBanner;
    private TopBannerModel topBannerModel;

    public String getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCenterBanner() {
        return centerBanner;
    }

    public TopBannerModel getTopBannerModel() {
        return topBannerModel;
    }
}
