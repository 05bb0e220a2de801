package com.baidu.location;

/** Stand-in for a Baidu location fix. */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The name of the city the fix lies in, as the location service gives it (e.g. 北京市). */
    public String getCity() {
        return city;
    }
}
