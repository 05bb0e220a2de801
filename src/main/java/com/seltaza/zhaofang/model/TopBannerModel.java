/*
 * Holds one top banner's icon string, null until set.
 */
package com.seltaza.zhaofang.model;

public class TopBannerModel {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
