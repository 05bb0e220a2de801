/*
 * Starts AVChatActivity for an id with the fixed arguments 1 and 1 and a bitmap. The second
 * overload also forwards five extra strings.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.nim.demo.avchat.activity.AVChatActivity;

public class CallHelper {
    public static void starCall(Context context, String id, Bitmap bitmap) {
        // With a null bitmap nothing starts and no error is raised.
        if (bitmap != null) {
            AVChatActivity.start(context, id, 1, 1, bitmap);
        }
    }

    public static void starCall(Context context, String id, Bitmap bitmap, String cityId, String callSource, String caseId, String caseType, String resource) {
        if (bitmap != null) {
            AVChatActivity.start(context, id, 1, 1, bitmap, cityId, callSource, caseId, caseType, resource);
        }
    }
}
