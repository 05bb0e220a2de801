/*
 * Collects the user's answers while an entrust is being released, one setter per step. It is
 * Serializable, so the half-filled object can travel between screens. The codes are plain strings
 * and no setter checks them, so any value set is kept as given.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;

/** The choices of an entrust being released, step by step: the building, the types, the rooms, the price and the facilities. */
public class ReleaseBean implements Serializable {
    /** "1" sell, "2" let, "3" buy, "4" rent. */
    private String caseType;
    /**
     * Both the name and the id of the picked building are kept: the name for showing and the id
     * for sending.
     */
    private String buildname;
    private String buildid;
    /** For letting: "1" whole (zz), "2" shared (hz). */
    private String rentType;
    /** "1" residence, "2" villa, "3" shop. */
    private String houseType;
    /**
     * A string whose format is not checked here.
     */
    private String room;
    /**
     * Stored as typed, with no unit or number check.
     */
    private String price;
    /** The facilities, comma separated. */
    private String houseSet;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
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

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHouseSet() {
        return houseSet;
    }

    public void setHouseSet(String houseSet) {
        this.houseSet = houseSet;
    }
}
