/*
 * Holds one home-tab menu entry: label, icon, an action given by actionType with action4Android or
 * url, and four text flags.
 */
package com.seltaza.zhaofang.model;

/** A menu entry of the home tab. Flags are "1" for yes. */
public class IndexBean {
    private String id;
    private String indexName;
    private String indexIcon;
    private String actionType;
    private String action4Android;
    private String url;
    /**
     * The flags are Strings, not booleans, so compare them with "1" using equals. null, the
     * default for an unfilled entry, never equals "1", so an unset flag reads as no.
     */
    private String isOpen;
    private String needLogin;
    private String needYouYouUserId;
    private String needNavigation;

    public String getId() {
        return id;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getIndexIcon() {
        return indexIcon;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public String getUrl() {
        return url;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public String getNeedYouYouUserId() {
        return needYouYouUserId;
    }

    public String getNeedNavigation() {
        return needNavigation;
    }
}
