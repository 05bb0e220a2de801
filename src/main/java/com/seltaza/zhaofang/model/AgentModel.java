/*
 * Holds an agent's card as read-only values: ids, name, photo, department, phone, star rating, and
 * sale and rent counts. There are no setters or constructor, so unset fields keep Java's defaults
 * of null, 0 and 0.0.
 */
package com.seltaza.zhaofang.model;

/** An agent's card. */
public class AgentModel {
    private String archiveId;
    private String cityId;
    private String name;
    private String picUrl;
    private String deptName;
    private String mobile;
    private float star;
    private int saleNum;
    private int rentNum;

    public String getArchiveId() {
        return archiveId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMobile() {
        return mobile;
    }

    public float getStar() {
        return star;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getRentNum() {
        return rentNum;
    }
}
