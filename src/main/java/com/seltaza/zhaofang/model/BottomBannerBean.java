package com.seltaza.zhaofang.model;

public class BottomBannerBean {
    private String actionType;
    private String action4Android;
    private String url;
    private String indexName;
    private String indexIcon;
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

    /** 1 when the banner is a building's (the new-house list's hot building entry). */
    public int getIsBuild() {
        return isBuild;
    }
}
