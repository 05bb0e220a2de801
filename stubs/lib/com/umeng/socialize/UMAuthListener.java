package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Stand-in for the social SDK's sign-in callback (see UMShareAPI). */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    /** data: "uid" (the account's id on the platform), "name", "iconurl". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
