/*
 * Exercises the house valuation tool against the inherited server. It reaches the tool from the
 * home screen after the splash and guide, then checks the city price page and its banner, the
 * form's checks and valuation totals, the result page's onward actions and the trend page. The
 * current city is saved through CommonRepository before the screens read it. Form choices open
 * dialogs, and choose taps their list rows; valuate fills the remaining fields and commits,
 * returning the result screen. Taps go through click, which lets the main looper run so the next
 * tap is taken.
 */
package com.seltaza.zhaofang.apartment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.ui.SplashActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.apartment.activity.AssessmentHouseCityActivity;
import com.seltaza.zhaofang.ui.apartment.activity.AssessmentRegisterActivity;
import com.seltaza.zhaofang.ui.apartment.activity.EvaluateFormResultActivity;
import com.seltaza.zhaofang.ui.apartment.activity.EvaluateResultActivity;
import com.seltaza.zhaofang.ui.house.RegisterSaleOrLeaseActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssessmentTest extends AppTestBase {

    /** Runs the main looper once more, so that Butterknife takes taps again in the next test. */
    @After
    public void idle() throws InterruptedException {
        // The condition is always true, so the call only lets the looper run.
        AppHost.pump(() -> true, 100);
    }

    @Test
    public void theValuationToolShowsTheCityPricesAndTheHotBuildingBannerThenTheForm() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class);
        // The splash finishes on its own; the guide follows, and its start button opens the main
        // screen.
        assertTrue(AppHost.pump(splash::isFinishing, 10000));
        Activity guide = AppHost.next(splash);
        guide.findViewById(R.id.btn_start).performClick();
        Activity main = AppHost.next(guide);
        ViewGroup tools = (ViewGroup) main.findViewById(R.id_2.linear_home_tools);
        // The home tools load later; the second of the two is the valuation entry.
        assertTrue(AppHost.pump(() -> tools.getChildCount() == 2, 10000));
        View tool = tools.getChildAt(1);
        assertEquals("房屋估价", ((TextView) tool).getText().toString());
        tool.performClick();
        // The tool starts its screen by intent action, so open resolves that action through the
        // manifest.
        Activity city = open(main);
        assertEquals(AssessmentHouseCityActivity.class, city.getClass());

        TextView price = (TextView) city.findViewById(R.id_2.tv_price);
        assertTrue(AppHost.pump(() -> price.length() > 0, 10000));
        assertEquals("61220元/㎡", price.getText().toString());
        assertEquals("北京房价", ((TextView) city.findViewById(R.id_2.toolbar_title)).getText().toString());
        assertEquals("本月均价较上月上涨0.4%", ((TextView) city.findViewById(R.id_2.tv_info)).getText().toString());
        View banner = city.findViewById(R.id_2.rel_hot_datang);
        assertTrue(AppHost.pump(() -> banner.getVisibility() == View.VISIBLE, 10000));
        banner.performClick();
        // The banner opens the web screen, with the hot-building page passed in the url extra.
        Intent web = shadowOf(city).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost:18080/page/activity?name=hotbuild", web.getStringExtra("url"));

        city.findViewById(R.id_2.lin_next).performClick();
        // The next link goes on to the valuation form.
        assertEquals(AssessmentRegisterActivity.class, AppHost.next(city).getClass());

        // a city without a hot building banner hides it
        inCity("2", "上海");
        // Shanghai, city id 2, has a price but no banner.
        Activity shanghai = AppHost.launch(AssessmentHouseCityActivity.class);
        TextView shanghaiPrice = (TextView) shanghai.findViewById(R.id_2.tv_price);
        assertTrue(AppHost.pump(() -> shanghaiPrice.length() > 0, 10000));
        // After the price shows, a fixed 500 ms wait gives the banner's own load time to finish
        // before its hidden state is trusted.
        AppHost.pump(() -> false, 500);
        assertEquals(View.GONE, shanghai.findViewById(R.id_2.rel_hot_datang).getVisibility());
    }

    @Test
    public void theFormValuesTheHouseFromTheStandInsPricesAndAnotherAreaGivesAnotherTotal() throws Exception {
        inCity("1", "北京");
        AssessmentRegisterActivity form = AppHost.launch(AssessmentRegisterActivity.class);
        EditText area = (EditText) form.findViewById(R.id_2.edit_area);
        area.requestFocus();
        assertTrue(area.isCursorVisible());
        // Commit checks the fields in order, building, then area, then house type, each with its
        // own toast.
        click(form, R.id_2.tv_commit);
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
        pickBuild(form, 0);
        assertEquals("望京花园", ((TextView) form.findViewById(R.id_2.tv_build_name)).getText().toString());
        click(form, R.id_2.tv_commit);
        assertEquals("请输入建筑面积", ShadowToast.getTextOfLatestToast());
        area.setText("89");
        click(form, R.id_2.tv_commit);
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());

        EvaluateFormResultActivity result = valuate(form, "89");
        // The total is the area times the unit price of 72935 per ㎡: 89 × 72935 = 6,491,215 yuan,
        // shown as 649.12 in ten-thousands; for 120, 120 × 72935 = 8,752,200 gives 875.22.
        assertEquals("649.12万", ((TextView) result.findViewById(R.id.txt_total_money)).getText().toString());
        click(result, R.id.txt_complete_more);
        assertTrue(result.isFinishing());
        // Finishing the result returns to the same form, which keeps the chosen building, so
        // valuate can run again with another area.
        result = valuate(form, "120");
        assertEquals("875.22万", ((TextView) result.findViewById(R.id.txt_total_money)).getText().toString());
    }

    @Test
    public void theResultShowsTheValuationAndGoesOnToSellLetOrMortgageOrShowsNoData() throws Exception {
        inCity("1", "北京");
        AssessmentRegisterActivity form = AppHost.launch(AssessmentRegisterActivity.class);
        pickBuild(form, 0);
        EvaluateFormResultActivity result = valuate(form, "89");
        assertEquals("72935元/㎡", text(result, R.id.txt_price));
        assertEquals("较上月上涨0.4%", text(result, R.id.txt_percent));
        assertEquals("8722元/月", text(result, R.id.txt_rent_price));
        assertEquals("454.38万", text(result, R.id.txt_mortgage_price));
        // A building with prices hides the no-data image.
        assertEquals(View.GONE, result.findViewById(R.id.img_evaluate_nodata).getVisibility());

        click(result, R.id.txt_sale_house);
        Intent sell = shadowOf(result).getNextStartedActivity();
        assertEquals(RegisterSaleOrLeaseActivity.class.getName(), sell.getComponent().getClassName());
        // Sell and let open the same register screen, told apart by case_type 1 and 2; the
        // mortgage link goes by intent action.
        assertEquals("1", sell.getStringExtra("case_type"));
        click(result, R.id.txt_go_rent);
        assertEquals("2", shadowOf(result).getNextStartedActivity().getStringExtra("case_type"));
        click(result, R.id.txt_go_mortgage);
        assertEquals("com.seltaza.zhaofang.action.MORTGAGE", shadowOf(result).getNextStartedActivity().getAction());

        // a building the API stand-in has no prices for
        pickBuild(form, 3);
        result = valuate(form, "60");
        // With no prices, the no-data image shows and the content block hides.
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_evaluate_nodata).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.linear_content).getVisibility());
    }

    @Test
    public void theTrendCountsUpTheValuationBesideTheBuildingAndRegionPricesThenSells() throws Exception {
        inCity("1", "北京");
        AssessmentRegisterActivity form = AppHost.launch(AssessmentRegisterActivity.class);
        pickBuild(form, 0);
        EvaluateFormResultActivity result = valuate(form, "89");
        click(result, R.id.txt_trend);
        Activity trend = AppHost.next(result);
        assertEquals(EvaluateResultActivity.class, trend.getClass());
        TextView total = (TextView) trend.findViewById(R.id.tv_counter_total_price);
        // The total counts up to the valuation, so the test waits for the final text.
        assertTrue(AppHost.pump(() -> "649.12万".equals(total.getText().toString()), 10000));
        assertEquals("68100元/㎡", text(trend, R.id.tv_counter_sale_price));
        assertEquals("65860元/㎡", text(trend, R.id.tv_counter_average_price));
        assertEquals("2026年", text(trend, R.id.tv_year));
        assertEquals("12月", text(trend, R.id.tv_month));
        assertEquals("朝阳", text(trend, R.id.tv_region));
        // The neighbourhood list shows one nearby building.
        assertEquals(1, ((ListView) trend.findViewById(R.id.listview_neighbourhood)).getAdapter().getCount());
        click(trend, R.id.tv_goto_evaluate);
        assertEquals(RegisterSaleOrLeaseActivity.class.getName(), shadowOf(trend).getNextStartedActivity().getComponent().getClassName());
    }

    private static void inCity(String id, String name) {
        // Builds the city JSON by concatenation, so id and name must not contain quotes or
        // backslashes.
        CommonRepository.getInstance().saveCurrentLocate(new Gson().fromJson("{\"cityID\":\"" + id + "\",\"cityName\":\"" + name + "\"}", CityModel.class), true);
    }

    /** Starts what the activity asked for by intent action, as the system resolves it from the manifest. */
    private static Activity open(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call for
        // the same tap finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        String name = from.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(name);
        return AppHost.launch(target, intent);
    }

    private static void pickBuild(Activity form, int position) throws InterruptedException {
        // Remembering the latest dialog makes the wait below end only when a new building dialog
        // appears, not on an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, R.id_2.real_build);
        assertTrue(AppHost.pump(() -> ShadowDialog.getLatestDialog() != before, 10000));
        choose(position);
    }

    /** Fills the rest of the form (2室1厅, south, middle floor) with the area and commits. */
    private static EvaluateFormResultActivity valuate(Activity form, String area) throws Exception {
        ((EditText) form.findViewById(R.id_2.edit_area)).setText(area);
        click(form, R.id_2.real_house_type);
        choose(1);
        click(form, R.id_2.real_direct);
        choose(0);
        click(form, R.id_2.real_floor);
        choose(1);
        click(form, R.id_2.tv_commit);
        // Commit answers later; peeking leaves the intent in place for AppHost.next to start.
        assertTrue(AppHost.pump(() -> shadowOf(form).peekNextStartedActivity() != null, 10000));
        return (EvaluateFormResultActivity) AppHost.next(form);
    }

    /**
     * Taps a row of the latest dialog, which must be an AlertDialog with a list.
     */
    private static void choose(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, 0);
    }

    private static String text(Activity activity, int id) {
        // A view that is not a TextView fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap; Butterknife's views take one tap until the main looper has run. */
    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The result is ignored; the short call only lets the looper run.
        AppHost.pump(() -> true, 100);
    }
}
