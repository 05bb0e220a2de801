/*
 * Holds one reserved car-ride order as read-only, Serializable values. The fields fall into
 * groups: the route (start and end names and coordinates, distance), the consultant, the fare and
 * its split (payMoney, payUserMoney, maxRoadKm, maxPayCarMoney, price), the order and payment
 * (orderId, orderInfo, paid, createTime), and the driver and car with its live position and
 * arrived flag. There are no setters, so a newer status comes as a new instance.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;

/** A reserved car ride to see a building: route, consultant, and the fare split between platform and user. */
public class CallCarStatusModel implements Serializable {
    private String orderId;
    private String buildId;
    private String startName;
    private double startLat;
    private double startLng;
    private String endName;
    private double endLat;
    private double endLng;
    private int distance;
    private String consultantId;
    private String consultantName;
    private String consultantPhoto;
    private String consultantPhone400;
    private String intentionMoneyTips;
    /**
     * Money values are doubles, so sums carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before showing a total.
     */
    private double payMoney;
    private double payUserMoney;
    private int maxRoadKm;
    private double maxPayCarMoney;
    private String orderInfo;
    /**
     * Unset, this is false, so an instance that was never marked reads as unpaid.
     */
    private boolean paid;
    /**
     * Kept as text, so it is not parsed into a date here.
     */
    private String createTime;
    private double price;
    private String driverName;
    private String carNumber;
    private String driverPhone;
    /**
     * Both are 0.0 until set. Because 0,0 is also a real coordinate, an unset position cannot be
     * told apart by its value alone.
     */
    private double carLat;
    private double carLng;
    private boolean arrived;

    public String getOrderId() {
        return orderId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getStartName() {
        return startName;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getEndName() {
        return endName;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    /** Metres from the origin to the building. */
    public int getDistance() {
        return distance;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultantPhoto() {
        return consultantPhoto;
    }

    public String getConsultantPhone400() {
        return consultantPhone400;
    }

    public String getIntentionMoneyTips() {
        return intentionMoneyTips;
    }

    /** The platform's share of the fare. */
    public double getPayMoney() {
        return payMoney;
    }

    /** What the user pays beyond the platform's share. */
    public double getPayUserMoney() {
        return payUserMoney;
    }

    /** The distance the platform pays for, in metres. */
    public int getMaxRoadKm() {
        return maxRoadKm;
    }

    public double getMaxPayCarMoney() {
        return maxPayCarMoney;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getCreateTime() {
        return createTime;
    }

    /** The fare of a route. */
    public double getPrice() {
        return price;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public double getCarLat() {
        return carLat;
    }

    public double getCarLng() {
        return carLng;
    }

    /** True once the called car has reached the building. */
    public boolean isArrived() {
        return arrived;
    }
}
