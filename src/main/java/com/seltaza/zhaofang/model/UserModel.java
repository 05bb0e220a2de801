package com.seltaza.zhaofang.model;

public class UserModel {
    private String userId;
    private String type;
    /** Stored as Reqsecurer.encrypt gives it. */
    private String mobile;
    private String nickName;

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }
}
