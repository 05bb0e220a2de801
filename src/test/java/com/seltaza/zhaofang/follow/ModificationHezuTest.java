/*
 * Edits one shared-rent listing on ModificationHezuActivity. Setup opens the screen for user 10002
 * in city 1 and waits until its submit button exists. The main test changes text, popup choices,
 * facilities and photos, including an album pick through PackerActivity and a camera shot, then
 * submits and reads the first seeded lease to see what the server stored. The other tests check
 * that a sensitive word, a floor above the total or a missing value blocks the submit without
 * touching the lease. They also check how back behaves with and without changes. submit() waits a
 * full second before each tap, and pick() drives the popup list behind the option fields.
 */
package com.seltaza.zhaofang.follow;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.ImageRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.ui.entrust.ModificationHezuActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import me.rhettor.packer_lib.ui.PackerActivity;

import static com.seltaza.zhaofang.follow.EntrustFollowTest.signIn;
import static com.seltaza.zhaofang.follow.EntrustFollowTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModificationHezuTest extends AppTestBase {

    /**
     * The activity opened in setup; every test works on it.
     */
    private ModificationHezuActivity host;

    @Before
    public void openTheRentListing() throws Exception {
        signIn("10002");
        // The city is given as inline JSON with cityID 1 rather than taken from the seed.
        CommonRepository.getInstance().saveCurrentLocate(new Gson().fromJson("{\"cityID\":\"1\",\"cityName\":\"北京\"}", CityModel.class), true);
        host = AppHost.launch(ModificationHezuActivity.class);
        assertTrue(AppHost.pump(() -> host.findViewById(R.id.buttonReg) != null, 5000));
    }

    /**
     * Reads the first seeded lease again on each call, so it reflects what the server has saved by
     * then.
     */
    private static JsonObject lease() {
        return server.seed("follow").getAsJsonObject().getAsJsonArray("leases").get(0).getAsJsonObject();
    }

    private void type(int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    /**
     * Taps the field, lets the popup open, then clicks the row at the position, passing a row view
     * built from the adapter and the position as its id; the popup must then be closed.
     */
    private void pick(int id, int position) throws InterruptedException {
        host.findViewById(id).performClick();
        AppHost.pump(() -> true, 200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.pop_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertFalse(popup.isShowing());
    }

    /**
     * Builds the entry view afresh from the adapter instead of reading a laid-out child, so clicks
     * reach whatever listeners the adapter sets on that view.
     */
    private View gridEntry(int position) {
        GridView grid = (GridView) host.findViewById(R.id.grid_view);
        return grid.getAdapter().getView(position, null, grid);
    }

    /** A tap on submit after the last one is old enough to count. */
    private void submit() throws InterruptedException {
        // The condition is never true, so this always waits the whole 1000 ms before tapping.
        AppHost.pump(() -> false, 1000);
        host.findViewById(R.id.buttonReg).performClick();
        AppHost.pump(() -> true, 200);
    }

    @Test
    public void theListingIsEditedTextOptionsAndPhotosAndTheServerHoldsIt() throws Exception {
        // The fields start from the seeded lease and show their units, e.g. "3室" for houseRoom 3.
        assertEquals("3室", text(host, R.id.edit_room));
        assertEquals("6层", text(host, R.id.edit_floor));
        assertEquals("共18层", text(host, R.id.edit_floor_all));
        assertEquals("押一付三", text(host, R.id.edit_pay));
        assertEquals("主卧", text(host, R.id.edit_house_type));
        assertEquals("主卧朝南，近地铁站，拎包入住", text(host, R.id.edit_content));
        assertTrue(((CheckBox) host.findViewById(R.id.check_water_heater)).isChecked());
        // Three grid entries at the start; the later counts show the last entry acts as the
        // add-photo entry.
        assertEquals(3, ((GridView) host.findViewById(R.id.grid_view)).getAdapter().getCount());

        type(R.id.edit_price, "2800");
        // Position 3 in the payment popup shows its label and is stored as caseAccount "4", with
        // that label as caseAccountCn.
        pick(R.id.edit_pay, 3);
        assertEquals("年付", text(host, R.id.edit_pay));
        pick(R.id.edit_house_type, 3);
        pick(R.id.edit_sex, 2);
        // These two taps add two facilities to the water heater already ticked, giving the three
        // codes in houseSet.
        host.findViewById(R.id.check_aircon).performClick();
        host.findViewById(R.id.check_bb).performClick();
        type(R.id.edit_content, "次卧朝北，安静");

        // a server photo goes at once; an album photo is added
        gridEntry(0).findViewById(R.id.img_delete).performClick();
        // Deleting a server photo reaches the server at once, before any submit, so photoList
        // drops to one entry.
        assertTrue(AppHost.pump(() -> lease().getAsJsonArray("photoList").size() == 1, 5000));
        // A 40×30 PNG is written into the public Pictures folder so that the album picker has an
        // image to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "room.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera and storage permissions are granted first so the add entry goes on to its source
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = (GridView) host.findViewById(R.id.grid_view);
        // The last grid entry is the add entry, and row 0 of its popup starts the album picker.
        gridEntry(grid.getAdapter().getCount() - 1).performClick();
        AppHost.pump(() -> true, 200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView ways = (ListView) popup.getContentView().findViewById(R.id.pop_list);
        ways.performItemClick(null, 0, 0);
        android.content.Intent asked = shadowOf(host).peekNextStartedActivityForResult().intent;
        // The picker is asked for at most 8 photos.
        assertEquals(8, asked.getIntExtra("extra_max_size", 0));
        Activity packer = AppHost.next(host);
        assertEquals(PackerActivity.class, packer.getClass());
        // The picker's list is found by walking its view tree; row 0 is clicked, then the confirm
        // text.
        ListView list = findList(packer.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        findText(packer.getWindow().getDecorView(), "确定").performClick();
        assertTrue(packer.isFinishing());
        // The picker's result is handed back against the original request, giving 3 entries again:
        // two photos and the add entry.
        shadowOf(host).receiveResult(asked, shadowOf(packer).getResultCode(), shadowOf(packer).getResultIntent());
        assertEquals(3, grid.getAdapter().getCount());
        // and a camera photo, written where the camera was told to
        gridEntry(2).performClick();
        AppHost.pump(() -> true, 200);
        // Index 2 is now the add entry, and row 1 of its popup asks for the camera.
        ListView again = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list);
        again.performItemClick(null, 1, 1);
        android.content.Intent camera = shadowOf(host).peekNextStartedActivityForResult().intent;
        android.net.Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content URI, and the test writes the image to the file that URI maps
        // to, as a camera would.
        assertEquals("content", output.getScheme());
        try (FileOutputStream out = new FileOutputStream(ImageRepository.getInstance().uriToPath(output))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, since the photo is already at the output URI; the grid grows
        // to 4.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(4, grid.getAdapter().getCount());

        // a new mobile needs the code sent to it
        type(R.id.edit_phone, "13800000099");
        // Typing a mobile the listing did not have shows the code row, and the code sent to that
        // mobile is typed in.
        assertEquals(View.VISIBLE, host.findViewById(R.id.authcode_layout).getVisibility());
        host.findViewById(R.id.getAuthCode).performClick();
        assertTrue(AppHost.pump(() -> server.lastCode("13800000099") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(R.id.editAuthCode, server.lastCode("13800000099"));

        submit();
        // Saving uploads the photo and submits, so the finish is given up to 10 s.
        assertTrue(AppHost.pump(host::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject lease = lease();
        assertEquals("2800", lease.get("houseTotalPrice").getAsString());
        assertEquals("4", lease.get("caseAccount").getAsString());
        assertEquals("年付", lease.get("caseAccountCn").getAsString());
        assertEquals("4", lease.get("houseType").getAsString());
        assertEquals("2", lease.get("sexLimit").getAsString());
        // houseSet holds the codes of all three ticked facilities, comma-joined.
        assertEquals("13,9,11", lease.get("houseSet").getAsString());
        assertEquals("13800000099", lease.get("publishUserMobile").getAsString());
        // The description is stored URL-encoded and is decoded here to compare.
        assertEquals("次卧朝北，安静", URLDecoder.decode(lease.get("houseDesc").getAsString(), "UTF-8"));
        JsonArray photos = lease.getAsJsonArray("photoList");
        // The remaining server photo P2 stays first, and the last entry is the upload, which the
        // server records with a non-zero size.
        assertEquals(3, photos.size());
        assertEquals("P2", photos.get(0).getAsJsonObject().get("photoId").getAsString());
        String uploaded = photos.get(2).getAsJsonObject().get("photoId").getAsString();
        assertTrue(server.seed("follow").getAsJsonObject().getAsJsonObject("uploads").getAsJsonObject(uploaded).get("size").getAsInt() > 0);
    }

    /**
     * A sensitive word is marked as it is typed and blocks the submit.
     */
    @Test
    public void aSensitiveWordIsHighlightedAndStopsTheSubmit() throws Exception {
        type(R.id.edit_content, "近地铁，加微信详谈");
        CharSequence shown = ((EditText) host.findViewById(R.id.edit_content)).getText();
        ForegroundColorSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // One coloured span starts at offset 5 of "近地铁，加微信详谈", the first character after "加".
        assertEquals(5, ((Spanned) shown).getSpanStart(spans[0]));
        submit();
        assertEquals("房源描述含有敏感词，请修改后再提交", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        // The stored description keeps its earlier encoded text, so nothing was saved.
        assertTrue(lease().get("houseDesc").getAsString().startsWith("%E4%B8%BB"));
    }

    @Test
    public void aFloorAboveTheTotalIsRefused() throws Exception {
        EditText total = (EditText) host.findViewById(R.id.edit_floor_all);
        // The field is cleared before the new total is set, and then shows the total with its
        // prefix and unit.
        total.setText("");
        total.setText("5");
        assertEquals("共5层", total.getText().toString());
        submit();
        // A total of 5 is below floor 6, so the submit is refused and the stored houseFloors stays
        // 18.
        assertEquals("请填写正确数据", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        assertEquals("18", lease().get("houseFloors").getAsString());
    }

    @Test
    public void aMissingRequiredValueIsRefusedAndBackAsksBeforeLeaving() throws Exception {
        EditText room = (EditText) host.findViewById(R.id.edit_room);
        // Deleting the unit character from "3室" leaves the field empty, as the assertion shows.
        room.getText().delete(1, 2);
        assertEquals("", room.getText().toString());
        submit();
        assertEquals("请填写完整信息!", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());

        // With an unsaved change, back asks whether to save; cancel leaves without saving, so
        // houseRoom stays 3.
        host.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        List<String> texts = new ArrayList<>();
        AppHost.collectTexts(prompt.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("确定要保存修改的内容?"));
        findText(prompt.getWindow().getDecorView(), "取消").performClick();
        assertTrue(host.isFinishing());
        assertEquals("3", lease().get("houseRoom").getAsString());
    }

    /**
     * A second activity is built while the seeded lease has no houseSet; back then finishes it
     * directly, and a field of the destroyed screen can still be set and read.
     */
    @Test
    public void aListingWithNoFacilitiesLeavesUnchangedOnBack_theClosedScreenLetsGoOfItsFields() throws Exception {
        JsonObject lease = lease();
        // houseSet is put back in finally, so the other tests see the full seed even if the wait
        // fails.
        JsonElement facilities = lease.remove("houseSet");
        ActivityController<ModificationHezuActivity> controller = Robolectric.buildActivity(ModificationHezuActivity.class).setup();
        try {
            assertTrue(AppHost.pump(() -> controller.get().findViewById(R.id.buttonReg) != null, 5000));
        } finally {
            lease.add("houseSet", facilities);
        }
        EditText room = (EditText) controller.get().findViewById(R.id.edit_room);
        Dialog before = ShadowDialog.getLatestDialog();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // With nothing changed, back finishes at once and no new dialog appears.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        controller.pause().stop().destroy();
        room.setText("4");
        assertEquals("4", room.getText().toString());
    }

    /**
     * Depth-first search for the first ListView under a view; null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; null
     * when there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
