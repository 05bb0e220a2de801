/*
 * Describes the newest version on offer. versionCode is an int that can be compared with a build's
 * code, while versionName is only text.
 */
package com.seltaza.zhaofang.model;

/** The newest app version the back end offers. */
public class VersionBean {
    private int versionCode;
    private String versionName;
    /**
     * Where the offered build can be fetched from.
     */
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
