package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu location service (the device's location is a host service here): once started it reports
 * the device's position and its city, which are the host's fixed ones unless a test's own call sets others.
 */
public class LocationClient {

    private static double latitude = 39.9965;
    private static double longitude = 116.4705;
    private static String city = "北京市";

    private BDLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    /** For tests only. */
    public static void setLocationForTest(double lat, double lng, String cityName) {
        latitude = lat;
        longitude = lng;
        city = cityName;
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
        // Posts one fix from the static values, unlike the Baidu SDK, which locates the device.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onReceiveLocation(new BDLocation(latitude, longitude, city));
            }
        });
    }

    public void stop() {
        started = false;
    }
}
