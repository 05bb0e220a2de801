/*
 * One class serves three responses, and each fills only some fields. The offer uses price,
 * realPrice, banner and tips; the houses use list; the order uses orderId, orderInfo and paid. The
 * fields a response leaves out stay null, 0.0 or false.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The deduction coupon: the city's offer, its houses, or an order for it. */
public class CouponModel {
    private double price;
    private double realPrice;
    private String banner;
    private String tips;
    private List<NewHouseListModel.NewHouseListBean> list;
    private String orderId;
    private String orderInfo;
    private boolean paid;

    public double getPrice() {
        return price;
    }

    /** What the coupon takes off the house's price. */
    public double getRealPrice() {
        return realPrice;
    }

    public String getBanner() {
        return banner;
    }

    public String getTips() {
        return tips;
    }

    public List<NewHouseListModel.NewHouseListBean> getList() {
        return list;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public boolean isPaid() {
        return paid;
    }
}
