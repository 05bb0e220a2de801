/*
 * Static helpers for the new-house tests. city and signIn write the current city or user through
 * the app's repositories, and must be called before a screen starts. tap, tapRow and choose act on
 * a view, a row or the latest dialog, then run the main looper once so the screen reacts before
 * the next step. names and choices read back what a list or the latest dialog shows.
 */
package com.seltaza.zhaofang.newhouse;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.server.ApiServer;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the new-house tests share: the current city, a signed-in user, taps, list rows and dialog choices. */
final class NewHouseTestSupport {

    private NewHouseTestSupport() {
    }

    /** The current city: one of the served ones (1 北京, 2 上海, 3 成都), or another. */
    static void city(String cityId) {
        // Ids other than 1, 2 and 3 get the name 拉萨, so open("9") stores city id 9 under that
        // name.
        String name = cityId.equals("1") ? "北京" : cityId.equals("2") ? "上海" : cityId.equals("3") ? "成都" : "拉萨";
        // The city is built from JSON through Gson, so only cityID and cityName are set on it.
        CommonRepository.getInstance().saveCurrentLocate(new Gson().fromJson(
                "{\"cityID\":\"" + cityId + "\",\"cityName\":\"" + name + "\"}", CityModel.class), true);
    }

    static void signIn(ApiServer server, String userId) {
        PersonalRepository.getInstance().saveUserInfo(new Gson().fromJson(server.users().get(userId), UserModel.class));
    }

    /** A tap, then the main looper runs (the binders take one tap until then). */
    static void tap(View view) throws InterruptedException {
        view.performClick();
        // The condition holds at once, so pump idles the looper for a single 50 ms step and
        // returns; the 100 ms is never reached.
        AppHost.pump(() -> true, 100);
    }

    static void tapRow(ListView list, int position) throws InterruptedException {
        // The list itself is passed as the clicked view, and the row's position doubles as its id.
        list.performItemClick(list, position, position);
        AppHost.pump(() -> true, 100);
    }

    /** The building names in the list's rows, the coupon row as "coupon". */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // getCount includes the headers, so the loop starts after them; an item that is null is
        // taken for the coupon row.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Any other item type would fail the cast with a ClassCastException.
            names.add(item == null ? "coupon" : ((com.seltaza.zhaofang.model.NewHouseListModel.NewHouseListBean) item).getBuildName());
        }
        return names;
    }

    /** The shown choice dialog's items. */
    static List<String> choices() {
        // Only the most recently shown dialog is read, so it must follow the tap that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> items = new ArrayList<>();
        for (CharSequence item : shadowOf(dialog).getItems()) {
            items.add(item.toString());
        }
        return items;
    }

    static void choose(String item) throws InterruptedException {
        // An item that is not among the choices gives -1, which is passed to clickOnItem as it is.
        int index = choices().indexOf(item);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        AppHost.pump(() -> true, 100);
    }
}
