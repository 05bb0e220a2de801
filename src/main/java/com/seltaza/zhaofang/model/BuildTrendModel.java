/*
 * Holds one building's monthly unit-price trend next to its region's and city's, with labels in
 * months, and the region's other buildings with their prices in Nearby. There are no setters, so
 * the values are read-only.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** A building's monthly unit prices beside its region's and city's, and the region's other buildings. */
public class BuildTrendModel {
    private String buildName;
    private String regionName;
    private String cityName;
    private List<String> months;
    /**
     * These are boxed Integers, so an entry can be null, and unboxing a null entry into an int
     * throws NullPointerException.
     */
    private List<Integer> buildTrend;
    private List<Integer> regionTrend;
    private List<Integer> cityTrend;
    private List<Nearby> nearby;

    public String getBuildName() {
        return buildName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityName() {
        return cityName;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<Integer> getBuildTrend() {
        return buildTrend;
    }

    public List<Integer> getRegionTrend() {
        return regionTrend;
    }

    public List<Integer> getCityTrend() {
        return cityTrend;
    }

    public List<Nearby> getNearby() {
        return nearby;
    }

    /**
     * One other building of the region: its name and a whole-number price.
     */
    public static class Nearby {
        private String buildName;
        private int price;

        public String getBuildName() {
            return buildName;
        }

        public int getPrice() {
            return price;
        }
    }
}
