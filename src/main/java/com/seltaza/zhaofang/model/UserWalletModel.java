/*
 * Holds the wallet's balance and reward sum as strings; parse them before any arithmetic.
 */
package com.seltaza.zhaofang.model;

/** The user's wallet: the balance and the sum of report rewards (yuan). */
public class UserWalletModel {
    private String balance;
    private String reward;

    public String getBalance() {
        return balance;
    }

    public String getReward() {
        return reward;
    }
}
