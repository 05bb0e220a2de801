/*
 * Keeps the signed-in user as a UserModel stored through PrefUtils under one key, and wraps the
 * account calls to the back end. Every call that returns a user goes through signIn or the same
 * inline steps. Those steps encrypt the mobile with Reqsecurer and overwrite the stored user
 * before the caller's subscriber sees the result. getUserInfos therefore reflects the latest
 * sign-in or update, with the mobile already encrypted. logout and cancelAccount clear it by
 * storing null.
 */
package com.seltaza.zhaofang.data.repository;

import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.util.PrefUtils;

import rx.Observable;

/** The signed-in user, kept in the preferences, and the account calls. */
public class PersonalRepository {

    /**
     * The one preference key under which the user is read and written.
     */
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
        // Reads the stored user afresh on each call, with no copy kept in memory.
        return PrefUtils.getObject(MyApplication.getContext(), KEY_USER, UserModel.class);
    }

    public void saveUserInfo(UserModel user) {
        // Replaces whatever was stored under the key.
        PrefUtils.putObject(MyApplication.getContext(), KEY_USER, user);
    }

    /** Sends an SMS code to the mobile; type tells what the code is for. */
    public Observable<ResultDataWithInfoModel<Object>> getRegisterVerifty(String mobile, String type) {
        // Returns the envelope, so the caller can show the info about the sent code.
        return ApiClient.call(ApiClient.getService().sendCode(mobile, type));
    }

    public Observable<ResultDataWithInfoModel<UserModel>> changeMobile(String mobile, String authCode, String userId, String type) {
        // The returned user is not stored here, unlike the calls that go through signIn.
        return ApiClient.call(ApiClient.getService().changeMobile(mobile, authCode, userId, type));
    }

    // account
    /** Signs in with mobile and password; the user is stored. */
    public Observable<ResultDataWithInfoModel<UserModel>> login(String mobile, String password) {
        // Goes through signIn, so the stored user is replaced when the call emits.
        return signIn(ApiClient.getService().login(mobile, password));
    }

    /** Creates the user (sex "1" man, "2" woman) with the SMS code sent to the mobile, and signs in. */
    public Observable<ResultDataWithInfoModel<UserModel>> register(String name, String sex, String mobile, String authCode,
                                                                   String password, String invitationCode) {
        return signIn(ApiClient.getService().register(name, sex, mobile, authCode, password, invitationCode));
    }

    public Observable<ResultDataWithInfoModel<Object>> resetPassword(String mobile, String authCode, String password) {
        return ApiClient.call(ApiClient.getService().resetPassword(mobile, authCode, password));
    }

    /** Signs in with the third-party account the sign-in service gave (platform WX, QQ, WB or ALI). */
    public Observable<ResultDataWithInfoModel<UserModel>> thirdLogin(String platform, String openId, String name, String headImg) {
        return signIn(ApiClient.getService().thirdLogin(platform, openId, name, headImg));
    }

    /** The signed-in user's name, mobile (with its SMS code) and head image. */
    public Observable<ResultDataWithInfoModel<UserModel>> completeInfo(String userId, String name, String mobile, String authCode,
                                                                       String headImg) {
        // Goes through signIn, so the completed profile replaces the stored user.
        return signIn(ApiClient.getService().completeInfo(userId, name, mobile, authCode, headImg));
    }

    /** Forgets the signed-in user. */
    public void logout() {
        // Stores null under the same key rather than removing a separate record.
        saveUserInfo(null);
    }

    /** Stores the user the call gives, the mobile encrypted as the stored user keeps it. */
    private Observable<ResultDataWithInfoModel<UserModel>> signIn(Observable<ResultDataWithInfoModel<UserModel>> call) {
        // doOnNext runs before downstream onNext, so the user is stored by the time the caller
        // handles the result.
        return ApiClient.call(call).doOnNext(result -> {
            UserModel user = result.getData();
            // The mobile is encrypted in place before saving, so the stored user, and the caller's
            // result, carry the encrypted form.
            user.setMobile(Reqsecurer.encrypt(user.getMobile()));
            saveUserInfo(user);
        });
    }

    /** Saves the signed-in user's name, sex and birthday; the stored user takes them. */
    public Observable<ResultDataWithInfoModel<UserModel>> updateUserInfo(String userId, String name, String sex, String birthday) {
        // Uses signIn so that the user the back end returns replaces the stored one.
        return signIn(ApiClient.getService().updateUserInfo(userId, name, sex, birthday));
    }

    /** Closes the user's account on the back end and signs out. */
    public Observable<ResultDataWithInfoModel<Object>> cancelAccount(String userId) {
        // Signs out only when the back end's result is emitted; an error leaves the stored user
        // unchanged.
        return ApiClient.call(ApiClient.getService().cancelAccount(userId)).doOnNext(result -> logout());
    }

    /** Signs the house manager in with the SMS code sent to the mobile; the user is kept, the mobile as Reqsecurer.encrypt gives it. */
    public Observable<ResultDataWithInfoModel<UserModel>> houseManagerLogin(String mobile, String authCode) {
        // Repeats signIn's steps inline: encrypt the mobile, then store the user before the caller
        // sees it.
        return ApiClient.call(ApiClient.getService().houseManagerLogin(mobile, authCode))
                .doOnNext(result -> {
                    UserModel user = result.getData();
                    user.setMobile(com.hftsoft.utils.Reqsecurer.encrypt(user.getMobile()));
                    saveUserInfo(user);
                });
    }
}
