/*
 * Wraps the wallet calls: balance history, reports with their rewards, the wallet summary and
 * withdrawal. Reads return unwrapped models through ApiClient.data, and withdrawal returns the
 * whole envelope through ApiClient.call.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.BalanceModel;
import com.seltaza.zhaofang.model.ReportRewardModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserWalletModel;

import rx.Observable;

/** The user's wallet: balance changes, reports and their rewards, withdrawal. */
public class MyAccountRepository {

    private static MyAccountRepository sInstance;

    public static synchronized MyAccountRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MyAccountRepository();
        }
        return sInstance;
    }

    /** Page (from 1) of the balance changes; type "1": all of them. */
    public Observable<BalanceModel> getBalance(String userId, String page, String type) {
        // page and type travel as strings, exactly as given.
        return ApiClient.data(ApiClient.getService().getBalance(userId, page, type));
    }

    /** Page (from 1) of the user's reports and their rewards. */
    public Observable<ReportRewardModel> getComplaintTowardList(String userId, String page) {
        return ApiClient.data(ApiClient.getService().getComplaintTowardList(userId, page));
    }

    /**
     * The user's wallet summary, unwrapped to UserWalletModel.
     */
    public Observable<UserWalletModel> getWallet(String userId) {
        return ApiClient.data(ApiClient.getService().getWallet(userId));
    }

    /** Pays the whole balance out. */
    public Observable<ResultDataWithInfoModel<Object>> withdraw(String userId) {
        // The envelope is returned whole, so the caller can show its info message.
        return ApiClient.call(ApiClient.getService().withdraw(userId));
    }
}
