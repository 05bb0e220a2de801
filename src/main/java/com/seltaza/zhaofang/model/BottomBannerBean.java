package com.seltaza.zhaofang.model;

public class BottomBannerBean {
    private String actionType;
    private String action4Android;
    private String url;
    private String indexName;
    private String indexIcon;
    /** 1: the hot building banner (the valuation screen shows it). */
    private int isBuild;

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

    public int getIsBuild() {
        return isBuild;
    }
}
