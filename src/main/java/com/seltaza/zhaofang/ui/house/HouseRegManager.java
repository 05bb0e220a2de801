package com.seltaza.zhaofang.ui.house;

/** The values of a house registration form, all strings, as the back end takes them (the field names). */
public class HouseRegManager {
    private String house_acount;
    private String house_fitment;
    private String lease_sex;
    private String house_set;
    private String room;
    private String hall;
    private String bathroom;
    private String floor;
    private String allfloor;
    private String house_type;
    private String vipCaseId;
    private String cityid;
    private String price;
    private String area;
    private String name;
    private String mobile;
    private String verify;
    private String content;
    private String buildname;
    private String buildid;

    public void setHouse_acount(String house_acount) {
        this.house_acount = house_acount;
    }

    public void setHouse_fitment(String house_fitment) {
        this.house_fitment = house_fitment;
    }

    public void setLease_sex(String lease_sex) {
        this.lease_sex = lease_sex;
    }

    public void setHouse_set(String house_set) {
        this.house_set = house_set;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setAllfloor(String allfloor) {
        this.allfloor = allfloor;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public void setBuildid(String buildid) {
        this.buildid = buildid;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom() {
        return room;
    }

    public String getHall() {
        return hall;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getFloor() {
        return floor;
    }

    public String getAllfloor() {
        return allfloor;
    }

    public String getArea() {
        return area;
    }

    public String getHouse_acount() {
        return house_acount;
    }
}
