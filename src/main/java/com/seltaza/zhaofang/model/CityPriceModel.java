/*
 * Holds one city's price overview as read-only values. It has the average unit price as a whole
 * int, the change as text in info, three counts for the previous day, and the monthly trend as
 * months labels with cityTrend values.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** A city's price overview: the average unit price, its change, yesterday's counts and the monthly trend. */
public class CityPriceModel {
    private String cityName;
    private int price;
    /**
     * Text, so the change keeps whatever sign and format it was given.
     */
    private String info;
    private int yesterdayNewHouse;
    private int yesterdayNewCustomer;
    private int yesterdayTakeLook;
    private List<String> months;
    /**
     * Boxed Integers, so an entry can be null, and unboxing a null entry into an int throws
     * NullPointerException.
     */
    private List<Integer> cityTrend;
    private String updateTime;

    public String getCityName() {
        return cityName;
    }

    public int getPrice() {
        return price;
    }

    public String getInfo() {
        return info;
    }

    public int getYesterdayNewHouse() {
        return yesterdayNewHouse;
    }

    public int getYesterdayNewCustomer() {
        return yesterdayNewCustomer;
    }

    public int getYesterdayTakeLook() {
        return yesterdayTakeLook;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<Integer> getCityTrend() {
        return cityTrend;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
