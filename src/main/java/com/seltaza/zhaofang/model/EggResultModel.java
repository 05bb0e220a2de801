/*
 * Holds the result of one golden egg hit: the coupon's name and picture, and eggTimes.
 */
package com.seltaza.zhaofang.model;

/** A golden egg hit: the coupon it held and the tries left. */
public class EggResultModel {
    private String couponName;
    private String picUrl;
    private int eggTimes;

    public String getCouponName() {
        return couponName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getEggTimes() {
        return eggTimes;
    }
}
