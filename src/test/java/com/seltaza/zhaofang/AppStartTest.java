/*
 * Robolectric tests of app start-up against the API server from AppTestBase. A first launch goes
 * from the splash screen through the guide to the main screen, whose home tab fills with the
 * server's data for the default city or the located one. A later launch skips the guide. The tab
 * rows show one fragment and hide the others. AppHost launches activities, gives the activity a
 * finished one started, and pumps with a condition and a limit; its result is asserted.
 */
package com.seltaza.zhaofang;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.ui.GuideActivity;
import com.seltaza.zhaofang.ui.MainActivity;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.business.HomeFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartGoesThroughTheGuideToTheHomeTabFilledFromTheServer() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class);
        // The splash screen finishing means it has moved on; AppHost.next then gives the screen it
        // opened.
        assertTrue(AppHost.pump(splash::isFinishing, 10000));
        Activity guide = AppHost.next(splash);
        assertEquals(GuideActivity.class, guide.getClass());
        // On a first start the guide's start button leads into the main screen.
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = AppHost.next(guide);
        assertEquals(MainActivity.class, main.getClass());

        View hotNewHouses = main.findViewById(R.id_2.lin_hot_new_house);
        // The hot-new-house block becomes visible once the server's data is shown, so the checks
        // below wait for it.
        assertTrue(AppHost.pump(() -> hotNewHouses.getVisibility() == View.VISIBLE, 10000));
        // Without a location set for the test, the shown city is 北京.
        assertEquals("北京", ((TextView) main.findViewById(R.id_2.tv_city_name)).getText().toString());
        List<String> texts = new ArrayList<>();
        AppHost.collectTexts(main.getWindow().getDecorView(), texts);
        // the first city's menu, its first bottom banner's pager, and its hot new houses (10 of 12)
        assertTrue(texts.toString(), texts.contains("房价地图"));
        assertEquals(View.VISIBLE, main.findViewById(R.id_2.pager_hot_activity).getVisibility());
        assertTrue(texts.contains("望京SOHO公馆"));
        // The row count shows that the hot new houses are cut to 10.
        assertEquals(10, ((android.view.ViewGroup) main.findViewById(R.id_2.lin_new_house)).getChildCount());

        // a later start goes straight to the main screen
        Activity again = AppHost.launch(SplashActivity.class);
        assertTrue(AppHost.pump(again::isFinishing, 10000));
        // The first start, a few lines up, is what makes this launch skip the guide.
        assertEquals(MainActivity.class, AppHost.next(again).getClass());
    }

    @Test
    public void aFirstStartShowsTheCityTheDeviceIsLocatedIn() throws Exception {
        // The located city is given as "上海市" and shown as "上海".
        LocationClient.setLocationForTest(31.2304, 121.4737, "上海市");
        try {
            Activity splash = AppHost.launch(SplashActivity.class);
            assertTrue(AppHost.pump(splash::isFinishing, 10000));
            Activity guide = AppHost.next(splash);
            guide.findViewById(R.id.btn_start).performClick();
            Activity main = AppHost.next(guide);
            assertEquals("上海", ((TextView) main.findViewById(R.id_2.tv_city_name)).getText().toString());
        } finally {
            // Put the location back to 北京 coordinates, on which the other tests' city checks
            // depend.
            LocationClient.setLocationForTest(39.9965, 116.4705, "北京市");
        }
    }

    @Test
    public void tabButtonsSwitchTheShownFragment() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        FragmentManager fragments = main.getSupportFragmentManager();
        // The three tab fragments are found by the tags "home", "mine" and "message".
        Fragment home = fragments.findFragmentByTag("home");
        assertTrue(home instanceof HomeFragment);

        click(main, R.id.ll_tab_mine);
        // Switching tabs hides the old fragment rather than removing it, so the same home instance
        // comes back at the end.
        assertTrue(home.isHidden());
        assertFalse(fragments.findFragmentByTag("mine").isHidden());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_mine)).isChecked());

        click(main, R.id.ll_tab_message);
        assertTrue(fragments.findFragmentByTag("mine").isHidden());
        assertFalse(fragments.findFragmentByTag("message").isHidden());

        click(main, R.id.ll_tab_home);
        assertFalse(home.isHidden());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_home)).isChecked());
        // Only the chosen tab's radio button stays checked.
        assertFalse(((RadioButton) main.findViewById(R.id.rb_tab_message)).isChecked());
    }

    /** A tap; the tab rows take one tap at a time, until the main looper has run. */
    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The condition always holds, so the pump runs what the tap posted and returns.
        AppHost.pump(() -> true, 1000);
    }
}
