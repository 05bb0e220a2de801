/*
 * Describes a map place by name, address and coordinates. It is Serializable, so it can be put in
 * an Intent or Bundle.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;

/** A place on the map. */
public class PoiModel implements Serializable {
    private String name;
    private String address;
    private double lat;
    private double lng;
    /**
     * The constructor never sets this field and no setter exists, so objects built with it report
     * a distance of 0.
     */
    private int distance;

    public PoiModel(String name, String address, double lat, double lng) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /** Metres from where the places were looked for. */
    public int getDistance() {
        return distance;
    }
}
