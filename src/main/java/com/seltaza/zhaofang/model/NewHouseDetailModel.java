/*
 * Holds one new building's detail page: its names, place, price text, contacts, photos and collect
 * state, plus a nested Taxes object with the charges on a house of the page's area. Every field
 * has only a getter and no constructor is shown, so values stay at their defaults until something
 * sets the fields. Prices and charges come as doubles, while labels such as the price come
 * ready-made as strings.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** A new building's detail, with the taxes on a house of its reference area. */
public class NewHouseDetailModel {
    private String buildId;
    private String cityId;
    private String buildName;
    private String regName;
    /**
     * Display text rather than a number, so it cannot be used for arithmetic; the numeric figures
     * live in Taxes.
     */
    private String priceText;
    private String address;
    private String salePhone;
    /**
     * The consultant's id and name travel with a separate consultantPhone400 number, distinct from
     * the building's salePhone.
     */
    private String consultantId;
    private String consultantName;
    private String consultantPhone400;
    private String rooms;
    /**
     * The area, as a double, that the Taxes figures below were worked out for.
     */
    private double area;
    private String rebate;
    private String hasFreeCar;
    private List<String> photos;
    /**
     * An int, unlike the string flags such as hasFreeCar, so callers compare it numerically.
     */
    private int isCollect;
    /**
     * May be null if never set, since nothing here creates it.
     */
    private Taxes taxes;

    public String getBuildId() {
        return buildId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRegName() {
        return regName;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getAddress() {
        return address;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultantPhone400() {
        return consultantPhone400;
    }

    public String getRooms() {
        return rooms;
    }

    public double getArea() {
        return area;
    }

    public String getRebate() {
        return rebate;
    }

    public String getHasFreeCar() {
        return hasFreeCar;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public Taxes getTaxes() {
        return taxes;
    }

    /**
     * Keeps each charge as its own double beside totalPrice. No method adds the charges up, so any
     * sum shown to the user must be built by the caller.
     */
    public static class Taxes {
        private double totalPrice;
        private double deedTax;
        private double notarialFees;
        private double entrustHandlingCharge;
        private double dealHandlingCharge;

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getDeedTax() {
            return deedTax;
        }

        public double getNotarialFees() {
            return notarialFees;
        }

        public double getEntrustHandlingCharge() {
            return entrustHandlingCharge;
        }

        public double getDealHandlingCharge() {
            return dealHandlingCharge;
        }
    }
}
