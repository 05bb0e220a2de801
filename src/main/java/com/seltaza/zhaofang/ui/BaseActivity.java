/*
 * Gathers behaviour every screen shares so each activity need not repeat it. It keeps one progress
 * dialog, one error popup and one pending permission callback as instance state, and cleans up the
 * two windows in onDestroy. Permission requests flow from performCodeWithPermission to the system
 * and back through onRequestPermissionsResult. Back presses go first to any visible BaseFragment
 * that chooses to intercept them.
 */
package com.seltaza.zhaofang.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.house.CallHelper;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * What the screens share: the progress bar, the current city, the login check, chat and call, the error popup,
 * permissions, and back presses that a shown fragment may intercept.
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * The request code that onRequestPermissionsResult matches, so results of other requests are
     * ignored.
     */
    private static final int REQUEST_PERMISSIONS = 0x7f00;

    /**
     * Exactly one of the two methods is called for each permission check.
     */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * Created once on first show and reused, so repeated calls never stack dialogs.
     */
    private ProgressDialog progressDialog;
    private PopupWindow systemErrorPopupWindow;
    /**
     * Only one request can be pending. A second performCodeWithPermission made before the answer
     * arrives replaces this callback.
     */
    private PermissionCallback permissionCallback;

    public void showProgressBar() {
        showProgressBar(true);
    }

    /** Shows the progress bar once; repeated calls keep the one already shown. */
    public void showProgressBar(boolean cancelable) {
        // A dialog shown on a finishing activity cannot attach to its window, so nothing is shown.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        // Set on every call, so a reused dialog takes the latest cancelable choice.
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The id of the current city, or null when none is saved. */
    public String getLocateCityID() {
        // Reads the city the repository saved as current, whether located or picked.
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        return city == null ? null : city.getCityID();
    }

    /** True, and the login screen opened, when no user is signed in. */
    public boolean needLogin() {
        // Any stored user info counts as signed in.
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            return false;
        }
        startActivity(new Intent(this, LoginActivity.class));
        return true;
    }

    /** Opens the IM chat with the account (an agent's or a consultant's archive id). */
    public void startchat(String account, String cityId, String type, String houseId, String caseType, String extra) {
        // Only the account is passed to the chat session; the other arguments are not used here.
        NimUIKit.startP2PSession(this, account);
    }

    /** Starts a voice call to the account; the call screen shows the app's icon as the callee's head. */
    public void callYunXinPhone(String account, String cityId, String callSource, String caseId, String caseType, String resource) {
        // The icon is decoded anew on every call.
        CallHelper.starCall(this, account, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher),
                cityId, callSource, caseId, caseType, resource);
    }

    /** Covers the view with the network-error notice. */
    public void showSystemErrorPopupWindow(View anchor) {
        // Closing any earlier popup first keeps a single popup on screen and lets the field hold
        // only the newest one.
        dismissSystemErrorPopupWindow();
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText(R.string.error_network);
        // The full-size window covers the whole anchor's window, hiding the content behind the
        // notice.
        systemErrorPopupWindow = new PopupWindow(notice, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        systemErrorPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismissSystemErrorPopupWindow() {
        if (systemErrorPopupWindow != null && systemErrorPopupWindow.isShowing()) {
            systemErrorPopupWindow.dismiss();
        }
        // Cleared even when the popup was not showing, so a later show always builds a new window.
        systemErrorPopupWindow = null;
    }

    /** Runs the callback's hasPermission once all the permissions are granted, asking for them first. */
    public void performCodeWithPermission(String rationale, PermissionCallback callback, String... permissions) {
        // Stops at the first permission not granted and asks for the whole set at once. An empty
        // set goes straight to hasPermission.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stored before the request, since the answer arrives later through
                // onRequestPermissionsResult.
                permissionCallback = callback;
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        callback.hasPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call comes first so that fragments and the support library still get their own
        // results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skips results of other request codes, and results that arrive with no pending callback.
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        // The field is cleared before the callback runs, so a callback that starts a new request
        // can store its own callback without it being wiped.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        // A single denied permission means noPermission, even when the others were granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.noPermission();
                return;
            }
        }
        callback.hasPermission();
    }

    /** A shown BaseFragment may take the back press (interceptBackPressed). */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The null check covers a fragment manager that has no list yet.
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only visible fragments are asked, in list order; the first one returning true
            // swallows the press.
            if (fragment instanceof BaseFragment && fragment.isVisible() && ((BaseFragment) fragment).interceptBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The windows are closed before the activity goes away, so they do not outlive its window.
        dismissSystemErrorPopupWindow();
        dismissProgressBar();
        super.onDestroy();
    }
}
