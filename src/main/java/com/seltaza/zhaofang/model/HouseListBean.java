/*
 * Holds one row of a second-hand house list, which may be a real house or an advert told apart by
 * adUrl. The house fields are read-only, and only the collect flag can be changed after filling.
 */
package com.seltaza.zhaofang.model;

/** A second-hand house of a list (or an advert shown among them). */
public class HouseListBean {
    private String houseId;
    private String title;
    private String regionName;
    /**
     * Price already as display text, so it is not computed here.
     */
    private String priceText;
    private String photoAddr;
    private String caseType;
    private String buildId;
    private String buildName;
    private int room;
    private double area;
    /** An advert's page; set only on adverts. */
    private String adUrl;
    /** Whether the signed-in user has the house as a favourite. */
    private boolean collect;

    public String getHouseId() {
        return houseId;
    }

    public String getTitle() {
        return title;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getRoom() {
        return room;
    }

    public double getArea() {
        return area;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * Derived, not stored: any non-null adUrl makes the row an advert, whatever the other fields
     * hold. An unset adUrl stays null, so house rows read as false.
     */
    public boolean isAd() {
        return adUrl != null;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * The only setter, so a favourite change can be applied to an existing row.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
