/*
 * Holds one released entrust as read-only, Serializable values. These cover the case and its city
 * and building, the house's rooms, floors, area, price, furnishing and description, the publisher,
 * photos, and the willing money, expected area and agency fee terms. Every value is a String,
 * including the numbers, so arithmetic needs parsing first, and photoList holds nested
 * PhotoListBean entries.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;
import java.util.List;

/** A released entrust as the back end keeps it (vipCaseId is its id). */
public class HouseDetailsModel implements Serializable {
    private String vipCaseId;
    private String caseType;
    private String cityId;
    private String buildId;
    private String buildName;
    private String rentType;
    private String houseType;
    /**
     * Numbers kept as text. Integer.parseInt throws NumberFormatException on null or non-digit
     * text, so guard values before parsing; for example, "3" parses to 3.
     */
    private String houseRoom;
    private String houseHall;
    private String houseWei;
    private String houseFloor;
    private String houseFloors;
    private String houseArea;
    /**
     * Text too, so Double.parseDouble is needed, and it throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    private String houseTotalPrice;
    private String houseSet;
    private String houseFitment;
    private String houseDesc;
    private String sexLimit;
    private String caseAccount;
    private String caseAccountCn;
    private String publishUserName;
    private String publishUserMobile;
    /**
     * Null until filled; each element's picUrl is the address of one photo.
     */
    private List<PhotoListBean> photoList;
    /**
     * These four terms are also text and follow the same parsing rules as the house numbers.
     */
    private String willingMoney;
    private String expectedArea;
    private String agencyFee;
    private String freeAgent;

    public String getWillingMoney() {
        return willingMoney;
    }

    public String getExpectedArea() {
        return expectedArea;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public String getFreeAgent() {
        return freeAgent;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCityId() {
        return cityId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRentType() {
        return rentType;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public String getHouseSet() {
        return houseSet;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public String getSexLimit() {
        return sexLimit;
    }

    public String getCaseAccount() {
        return caseAccount;
    }

    public String getCaseAccountCn() {
        return caseAccountCn;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    /**
     * Must be Serializable because serializing the outer model also serializes photoList's
     * elements; a non-serializable element would throw NotSerializableException.
     */
    public static class PhotoListBean implements Serializable {
        private String photoId;
        private String picUrl;

        public String getPhotoId() {
            return photoId;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
