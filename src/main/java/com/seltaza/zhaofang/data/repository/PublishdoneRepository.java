/*
 * Works on the signed-in user's released rent listing: reading it, saving edits together with new
 * photos, and deleting a photo. The user id is read from PersonalRepository on every call. The
 * save path encodes each new photo as Base64 and uploads the photos one after another. It gathers
 * all the returned photo ids, then sends the form fields and the joined ids in a single update.
 */
package com.seltaza.zhaofang.data.repository;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.PhotoIdArrayModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.house.HouseRegManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/** The signed-in user's released listings: read one, edit it, its photos. */
public class PublishdoneRepository {

    private static PublishdoneRepository sInstance;

    public static synchronized PublishdoneRepository getInstance() {
        if (sInstance == null) {
            sInstance = new PublishdoneRepository();
        }
        return sInstance;
    }

    /**
     * Null when nobody is signed in; that null is passed to the service as it is.
     */
    private static String userId() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        return user == null ? null : user.getUserId();
    }

    /** The user's rent listing (the latest when vipCaseId is null). */
    public Observable<HouseDetailsModel> getVipLeaseInfo(String vipCaseId) {
        return ApiClient.data(ApiClient.getService().getVipLeaseInfo(userId(), vipCaseId));
    }

    /**
     * Uploads the new photos one by one, then saves the form (every value of the manager, by its name) with their
     * ids to the listing; the answer holds the ids of all the listing's photos.
     */
    public Observable<ResultDataWithInfoModel<PhotoIdArrayModel>> updateVipLeaseInfo(final HouseRegManager params, List<File> photos,
                                                                                       final String cityId) {
        final String userId = userId();
        // concatMap keeps the photos in order and runs one upload at a time. Each file is read and
        // encoded on an io thread before its upload. An error in any upload ends the chain before
        // the form is saved.
        return Observable.from(photos)
                .concatMap(file -> Observable.fromCallable(() -> encode(file)).subscribeOn(Schedulers.io())
                        .concatMap(photo -> ApiClient.data(ApiClient.getService().uploadLeasePhoto(userId, photo))))
                .concatMap(uploaded -> Observable.from(uploaded.getPhotoIds()))
                .toList()
                .concatMap(photoIds -> {
                    Map<String, String> fields = new HashMap<>();
                    // Gson turns the manager into a JSON object, and each top-level field becomes
                    // a string form value under its field name.
                    for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(params).getAsJsonObject().entrySet()) {
                        fields.put(field.getKey(), field.getValue().getAsString());
                    }
                    // These keys are put after the manager's fields, so they override any fields
                    // of the same name.
                    fields.put("userId", userId);
                    fields.put("cityId", cityId);
                    // The ids are joined with commas in upload order. For example, ids 11 and 12
                    // give "11,12", and none gives "".
                    fields.put("photoIds", TextUtils.join(",", photoIds));
                    return ApiClient.call(ApiClient.getService().updateVipLeaseInfo(fields));
                });
    }

    /** Deletes a photo of the user's listing from the server. */
    public Observable<ResultDataWithInfoModel<Object>> deletePhoto(String cityId, String photoId) {
        return ApiClient.call(ApiClient.getService().deleteLeasePhoto(userId(), cityId, photoId));
    }

    private static String encode(File file) throws IOException {
        // The buffer is sized from the file's length when encode is called.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked for, so the loop continues until the buffer
            // is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
