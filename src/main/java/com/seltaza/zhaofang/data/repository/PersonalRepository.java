package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.util.PrefUtils;

import rx.Observable;

/** The signed-in user, kept in the preferences, and the account calls. */
public class PersonalRepository {

    private static final String KEY_USER = "user_info";

    private static PersonalRepository sInstance;

    public static synchronized PersonalRepository getInstance() {
        if (sInstance == null) {
            sInstance = new PersonalRepository();
        }
        return sInstance;
    }

    /** The signed-in user, or null. */
    public UserModel getUserInfos() {
        return PrefUtils.getObject(MyApplication.getContext(), KEY_USER, UserModel.class);
    }

    public void saveUserInfo(UserModel user) {
        PrefUtils.putObject(MyApplication.getContext(), KEY_USER, user);
    }

    /** Sends an SMS code to the mobile; type tells what the code is for. */
    public Observable<ResultDataWithInfoModel<Object>> getRegisterVerifty(String mobile, String type) {
        return ApiClient.call(ApiClient.getService().sendCode(mobile, type));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> changeMobile(String mobile, String authCode, String userId, String type) {
        return ApiClient.call(ApiClient.getService().changeMobile(mobile, authCode, userId, type));
    }

    /** Signs the house manager in with the SMS code sent to the mobile; the user is kept, the mobile as Reqsecurer.encrypt gives it. */
    public Observable<ResultDataWithInfoModel<UserModel>> houseManagerLogin(String mobile, String authCode) {
        return ApiClient.call(ApiClient.getService().houseManagerLogin(mobile, authCode))
                .doOnNext(result -> {
                    UserModel user = result.getData();
                    user.setMobile(com.hftsoft.utils.Reqsecurer.encrypt(user.getMobile()));
                    saveUserInfo(user);
                });
    }
}
