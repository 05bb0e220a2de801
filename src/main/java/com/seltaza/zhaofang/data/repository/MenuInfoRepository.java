/*
 * Fetches the newest app version from the back end and reports it through a callback instead of an
 * Observable. The single instance holds no other state.
 */
package com.seltaza.zhaofang.data.repository;

import com.seltaza.zhaofang.data.api.ApiClient;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.VersionBean;

/** What the user centre shows beside the menu: the newest app version. */
public class MenuInfoRepository {

    private static MenuInfoRepository sInstance;

    public interface VersionListener {
        void onVersionSuccess(VersionBean version);
    }

    public static synchronized MenuInfoRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MenuInfoRepository();
        }
        return sInstance;
    }

    /** Hands the newest version the back end offers to the listener. */
    public void getVersion(final VersionListener listener) {
        // The call starts as soon as getVersion runs. The listener is called from onNext only, so
        // nothing reaches it unless a version arrives.
        ApiClient.data(ApiClient.getService().getVersion()).subscribe(new DefaultSubscriber<VersionBean>() {
            @Override
            public void onNext(VersionBean version) {
                listener.onVersionSuccess(version);
            }
        });
    }
}
