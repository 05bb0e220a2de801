/*
 * Shows CallPhoneDialog with choice flags and routes the user's pick. A phone call opens the
 * dialer with the number. A hidden call asks the BaseActivity for a voice call to the account,
 * passing the case details.
 */
package com.seltaza.zhaofang.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.newhouse.widget.CallPhoneDialog;

/** Calling an agent or consultant: the user picks a phone call or, with an IM account, a voice call. */
public class CallUtils {

    /**
     * Shows the call choices: the phone dials the number; the hidden call is a voice call to the account.
     *
     * @param callType "2" the consultant's 400 number
     */
    public void callNromal(final Activity activity, final String phone, final String account, String callType, final String caseId,
                           final String callSource, final String caseType, final String cityId, final String resource) {
        // callType "2" picks the 400 variant; any other value, null included, gives the plain
        // call.
        int flag = "2".equals(callType) ? CallPhoneDialog.TYPE_CALL_400 : CallPhoneDialog.TYPE_CALL;
        // The hidden call is offered only with an account and a BaseActivity, which
        // onHideCallChoose casts to.
        if (!TextUtils.isEmpty(account) && activity instanceof BaseActivity) {
            flag |= CallPhoneDialog.TYPE_HIDE_CALL;
        }
        final CallPhoneDialog dialog = new CallPhoneDialog(activity, flag);
        dialog.setOnCallPhoneChoiceListener(new CallPhoneDialog.onCallPhoneChoiceListener() {
            @Override
            public void onHideCallChoose() {
                dialog.dismiss();
                ((BaseActivity) activity).callYunXinPhone(account, cityId, callSource, caseId, caseType, resource);
            }

            @Override
            public void onIpCallChoose() {
                // This choice only closes the dialog.
                dialog.dismiss();
            }

            @Override
            public void onCallChoose() {
                dialog.dismiss();
                // ACTION_DIAL fills in the dialer without placing the call, so the user still
                // confirms.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        dialog.show();
    }
}
