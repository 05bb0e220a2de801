package com.seltaza.zhaofang.model;

import java.io.Serializable;
import java.util.List;

/** A released house listing as the back end keeps it (codes and texts are strings). */
public class HouseDetailsModel implements Serializable {
    private String vipCaseId;
    private String cityId;
    private String buildName;
    private String houseTotalPrice;
    private String houseRoom;
    private String houseHall;
    private String houseWei;
    private String houseFloor;
    private String houseFloors;
    private String houseArea;
    private String caseAccount;
    private String caseAccountCn;
    private String houseType;
    private String houseFitment;
    private String sexLimit;
    private String houseSet;
    private String publishUserName;
    private String publishUserMobile;
    /** URL-encoded UTF-8. */
    private String houseDesc;
    private List<PhotoListBean> photoList;

    public String getVipCaseId() {
        return vipCaseId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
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

    public String getCaseAccount() {
        return caseAccount;
    }

    public String getCaseAccountCn() {
        return caseAccountCn;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public String getSexLimit() {
        return sexLimit;
    }

    public String getHouseSet() {
        return houseSet;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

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
