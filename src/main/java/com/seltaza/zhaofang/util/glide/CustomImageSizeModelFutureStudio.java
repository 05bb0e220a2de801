/*
 * Holds a base image URL and turns it into a request for a given pixel size by adding w and h
 * query parameters.
 */
package com.seltaza.zhaofang.util.glide;

import android.text.TextUtils;

/**
 * A Glide model for an image that the server scales to the size of the target view
 * (loaded by CustomImageSizeUrlLoader, registered in CustomGlideModule).
 */
public class CustomImageSizeModelFutureStudio {

    private final String baseImageUrl;

    public CustomImageSizeModelFutureStudio(String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;
    }

    public String requestCustomSizeUrl(int width, int height) {
        // A null or empty base gives a null URL.
        if (TextUtils.isEmpty(baseImageUrl)) {
            return null;
        }
        // "img.jpg" at 200×100 becomes "img.jpg?w=200&h=100"; "img.jpg?v=1" becomes
        // "img.jpg?v=1&w=200&h=100".
        return baseImageUrl + (baseImageUrl.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
    }
}
