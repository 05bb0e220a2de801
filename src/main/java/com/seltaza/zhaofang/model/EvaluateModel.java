/*
 * Holds one house valuation as read-only values in two parts. The first is the house as given:
 * building, address, decoration, floors, use, layout, direction, area and time. The second is the
 * computed worth: unit, total, rent and mortgage prices and the monthly change, which carry
 * meaning only when hasPrice is 1.
 */
package com.seltaza.zhaofang.model;

/** A valuation: the house as given and, when the building has prices (hasPrice 1), its computed worth. */
public class EvaluateModel {
    private String evaluateId;
    private String buildId;
    private String buildName;
    private String regionName;
    private String cityName;
    private String address;
    private String decoration;
    private int totalFloor;
    private String useage;
    private String houseType;
    private String direction;
    /**
     * The floor is text, while totalFloor is an int, so comparing the two needs parsing first.
     */
    private String floor;
    private double area;
    private String evaluateTime;
    /**
     * Check this first; when it is not 1, the worth fields below hold whatever was given, with 0
     * as the default.
     */
    private int hasPrice;
    private int unitPrice;
    /** In 10k yuan. */
    private double totalPrice;
    /** The change of the building's price against last month, in percent. */
    private double percent;
    /** Yuan a month. */
    private int rentPrice;
    /** In 10k yuan. */
    private double mortgagePrice;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getDecoration() {
        return decoration;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public String getUseage() {
        return useage;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getDirection() {
        return direction;
    }

    public String getFloor() {
        return floor;
    }

    public double getArea() {
        return area;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public int getHasPrice() {
        return hasPrice;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getPercent() {
        return percent;
    }

    public int getRentPrice() {
        return rentPrice;
    }

    public double getMortgagePrice() {
        return mortgagePrice;
    }
}
