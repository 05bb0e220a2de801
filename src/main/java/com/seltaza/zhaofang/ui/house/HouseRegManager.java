/*
 * Holds twenty string fields of one house entry, each read and written through a plain getter and
 * setter with no checks, conversion or defaults. Every field stays null until it is set. Numbers
 * such as room, hall and bathroom counts, floors, price and area are kept as text, and parsing
 * them is left to whoever reads them.
 */
package com.seltaza.zhaofang.ui.house;

/** The fields of a house registered for sale or rent, as the register and modify forms fill them. */
public class HouseRegManager {
    private String house_acount;
    private String house_type;
    private String house_fitment;
    private String lease_sex;
    private String house_set;
    private String room;
    private String hall;
    private String bathroom;
    /**
     * floor and allfloor are two separate strings, and nothing here relates one to the other.
     */
    private String floor;
    private String allfloor;
    private String vipCaseId;
    private String cityid;
    private String price;
    private String area;
    private String name;
    private String mobile;
    private String verify;
    private String content;
    /**
     * buildname and buildid are set separately, and setting one leaves the other unchanged.
     */
    private String buildname;
    private String buildid;

    /**
     * The accessor names keep the underscores of their fields, for example getHouse_acount.
     * Anything that finds properties by getter name depends on these exact names.
     */
    public String getHouse_acount() {
        return house_acount;
    }

    public void setHouse_acount(String house_acount) {
        this.house_acount = house_acount;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_fitment() {
        return house_fitment;
    }

    public void setHouse_fitment(String house_fitment) {
        this.house_fitment = house_fitment;
    }

    public String getLease_sex() {
        return lease_sex;
    }

    public void setLease_sex(String lease_sex) {
        this.lease_sex = lease_sex;
    }

    public String getHouse_set() {
        return house_set;
    }

    public void setHouse_set(String house_set) {
        this.house_set = house_set;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getAllfloor() {
        return allfloor;
    }

    public void setAllfloor(String allfloor) {
        this.allfloor = allfloor;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getBuildid() {
        return buildid;
    }

    public void setBuildid(String buildid) {
        this.buildid = buildid;
    }
}
