/*
 * Carries one page of ApartmentModel rows, the count of all matches and the region names; total is
 * usually larger than list's size when more pages exist.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** A page of apartments, the count of all that match, and the city's regions (the area filter). */
public class ApartmentListModel {
    private List<ApartmentModel> list;
    private int total;
    private List<String> regions;

    public List<ApartmentModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public List<String> getRegions() {
        return regions;
    }
}
