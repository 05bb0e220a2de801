/*
 * Lists the filter choices for a city's new-house list: plain region names, and price bands that
 * pair a label with a range string.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The region and price choices of a city's new-house list. */
public class NewHouseFilterModel {
    private List<String> regions;
    private List<PriceBean> prices;

    public List<String> getRegions() {
        return regions;
    }

    public List<PriceBean> getPrices() {
        return prices;
    }

    /**
     * Each band's name is what the user sees and its value is the range to filter by. For example,
     * "8000-0" has an open upper end, so it means 8000 and up.
     */
    public static class PriceBean {
        private String name;
        /** "min-max" per ㎡, 0 for an open end. */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
