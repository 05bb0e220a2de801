/*
 * Describes one user-centre menu entry: its label, where it leads and whether it needs a login.
 * Every value is kept as a raw string, including the login flag.
 */
package com.seltaza.zhaofang.model;

/** An entry of the user-centre menu. */
public class MenuBean {
    private String name;
    /** The screen's intent action, else a web page's url. */
    private String action4Android;
    private String url;
    /**
     * Kept as a String, not a boolean, so a caller must compare it against the flag value itself.
     */
    private String needLogin;

    public String getName() {
        return name;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public String getUrl() {
        return url;
    }

    public String getNeedLogin() {
        return needLogin;
    }
}
