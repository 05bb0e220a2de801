/*
 * Holds the signed-in user's profile. Only mobile, userName, sex and birthday have setters, which
 * are the fields an edit can change; userId, type, headImg and nickName stay as received.
 */
package com.seltaza.zhaofang.model;

public class UserModel {
    /**
     * Identifies the user; read-only here.
     */
    private String userId;
    private String type;
    /** Stored as Reqsecurer.encrypt gives it. */
    private String mobile;
    /**
     * Editable, unlike nickName, which has only a getter.
     */
    private String userName;
    /** "1" man, "2" woman. */
    private String sex;
    /** yyyy-MM-dd */
    private String birthday;
    private String headImg;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }
}
