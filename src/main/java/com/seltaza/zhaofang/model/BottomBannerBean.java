/*
 * Describes one banner: its label and icon, the action given by actionType with action4Android or
 * url, and isBuild.
 */
package com.seltaza.zhaofang.model;

public class BottomBannerBean {
    private String actionType;
    private String action4Android;
    private String url;
    private String indexName;
    private String indexIcon;

    public String getActionType() {
        return actionType;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public String getUrl() {
        return url;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getIndexIcon() {
        return indexIcon;
    }

    /**
     * This is an ordinary field even though it sits after the getters. When unset it is 0, so the
     * banner does not read as a building's.
     */
    private int isBuild;

    /** 1 when the banner is a building's (the house list shows it as its hot building entry). */
    public int getIsBuild() {
        return isBuild;
    }
}
