/*
 * Shared user actions for the entrust tests. They are built on AppHost.pump, so each action lets
 * the main looper run before the next assertion. Steps are fragments in the activity's support
 * fragment manager: lastStep and option find the current one's RecyclerView, and entrusts reads
 * what the server recorded.
 */
package com.seltaza.zhaofang.entrust;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.ApiServer;
import com.seltaza.zhaofang.server.EntrustRoutes;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the entrust tests do as a user: sign in, tap, answer a step, pick from a list dialog. */
final class EntrustSteps {

    private EntrustSteps() {
    }

    static void signIn(ApiServer server, String userId) {
        // Signs in without the network: the server's seeded user JSON becomes a UserModel, which
        // is saved as the current user.
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get(userId), UserModel.class));
    }

    /** Makes the API stand-in's first city the current one. */
    static void inFirstCity(ApiServer server) {
        CommonRepository.getInstance().saveCurrentLocate(new Gson().fromJson(
                server.seed("cities").getAsJsonArray().get(0), CityModel.class), true);
    }

    /** A tap; a bound view takes one tap until the main looper has run. */
    static void tap(View view) throws InterruptedException {
        view.performClick();
        // The condition is true at once, and the result of the wait is not checked.
        AppHost.pump(() -> true, 100);
    }

    /** Taps next (the view with the id) once the robot has put the step up, and expects the toast or none. */
    static void next(Activity activity, int id, String toast) throws InterruptedException {
        View next = activity.findViewById(id);
        // Waits up to 5 s for the button to be enabled, the sign that the step is ready.
        assertTrue(AppHost.pump(next::isEnabled, 5000));
        // Clearing old toasts first lets a null expected value prove this tap raised no toast, and
        // keeps an earlier message from matching.
        ShadowToast.reset();
        tap(next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The steps the activity shows, in order. */
    static List<Fragment> steps(FragmentActivity activity) {
        List<Fragment> steps = new java.util.ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getFragments can hold null slots and fragments no longer added, so only non-null,
            // added ones count as shown steps.
            if (fragment != null && fragment.isAdded()) {
                steps.add(fragment);
            }
        }
        return steps;
    }

    /** The step shown last. */
    static Fragment lastStep(FragmentActivity activity) {
        List<Fragment> steps = steps(activity);
        // Fails with an index error when no step is added.
        return steps.get(steps.size() - 1);
    }

    /** Taps the option at the position in the step's list, once it shows. */
    static void option(Fragment step, int position) throws InterruptedException {
        RecyclerView list = step.getView().findViewById(R.id.recycle_view);
        // getChildAt reads laid-out children only, so the wait is for at least position + 1 rows
        // on screen; a position beyond the shown rows never appears.
        assertTrue(AppHost.pump(() -> list.getChildCount() > position, 5000));
        tap(list.getChildAt(position));
    }

    /** Picks the item of the list dialog shown last. */
    static void pick(int position) throws InterruptedException {
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        // Takes the dialog once it is an AlertDialog; the click passes no row view and uses the
        // position as the id too.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, position, position);
        AppHost.pump(() -> true, 100);
    }

    /** The entrusts the API stand-in holds, in release order. */
    static List<JsonObject> entrusts(ApiServer server) {
        List<JsonObject> list = new java.util.ArrayList<>(EntrustRoutes.of(server).entrusts.values());
        // Order is by vipCaseId compared as strings, so it is lexicographic: "10" would sort
        // before "9".
        list.sort((a, b) -> a.get("vipCaseId").getAsString().compareTo(b.get("vipCaseId").getAsString()));
        return list;
    }
}
