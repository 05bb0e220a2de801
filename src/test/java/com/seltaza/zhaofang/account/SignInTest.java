/*
 * Walks the account screens end to end against the inherited server: mobile and password sign-in,
 * registration with a sent code, password reset, WeChat sign-in followed by the profile step,
 * closing the account, other sign-in channels and binding a mobile in a dialog. Each test starts
 * signed out through the shared PersonalRepository singleton. Outcomes are read both from that
 * repository and from the server's users map and last sent codes. Results that arrive later are
 * awaited by polling AppHost.pump with a condition and a time limit. The static helpers at the end
 * type into, read and tap views, and MortgageTest uses them too.
 */
package com.seltaza.zhaofang.account;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.AppTestBase;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.host.AppHost;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.account.CompletePersonalInfoActivity;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.account.LoginActivityForWeChat;
import com.seltaza.zhaofang.ui.account.LoginActivityForWechatOrAli;
import com.seltaza.zhaofang.ui.account.ModifyPersonalnfoActivity;
import com.seltaza.zhaofang.ui.account.RegisterActivity;
import com.seltaza.zhaofang.ui.account.ResetPasswdActivity;
import com.seltaza.zhaofang.ui.account.widget.BindingDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignInTest extends AppTestBase {

    /**
     * The app's repository singleton holds the signed-in user; null user info means no one is
     * signed in.
     */
    private PersonalRepository repository;

    @Before
    public void signedOut() {
        repository = PersonalRepository.getInstance();
        // Clears any user a previous test left in the singleton, so that every test begins signed
        // out.
        repository.logout();
    }

    @Test
    public void loginWithMobileAndPassword() throws Exception {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        View button = login.findViewById(R.id.button_login);
        type(login, R.id.editPhone, "1380000000");
        type(login, R.id.editPassword, "123456");
        // Ten digits keep the login button disabled even with a password typed; the eleventh digit
        // enables it.
        assertFalse(button.isEnabled());
        type(login, R.id.editPhone, "13800000002");
        assertTrue(button.isEnabled());

        EditText password = (EditText) login.findViewById(R.id.editPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye icon switches the password field from masked to plain text.
        click(login.findViewById(R.id.lookImage));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(login, R.id.editPassword, "654321");
        click(button);
        assertTrue(AppHost.pump(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A refused sign-in stores no user.
        assertNull(repository.getUserInfos());

        type(login, R.id.editPassword, "123456");
        click(button);
        assertTrue(AppHost.pump(login::isFinishing, 5000));
        UserModel user = repository.getUserInfos();
        assertEquals("10002", user.getUserId());
        // The repository keeps the mobile encrypted, so it is compared after Reqsecurer.decrypt.
        assertEquals("13800000002", Reqsecurer.decrypt(user.getMobile()));
    }

    @Test
    public void registerWithTheSentCodeSignsIn() throws Exception {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        click(login.findViewById(R.id.regigter));
        Activity register = AppHost.next(login);
        assertEquals(RegisterActivity.class, register.getClass());

        click(register.findViewById(R.id.getAuthCodeReg));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Asking for a code checks the mobile first: an empty field gets one toast, and a wrong
        // length, such as this seven-digit number, gets another.
        type(register, R.id.editPhoneReg, "1370000");
        click(register.findViewById(R.id.getAuthCodeReg));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.editPhoneReg, "13700000001");
        click(register.findViewById(R.id.getAuthCodeReg));
        // The wait needs both the server's record of a code for this number and the success toast,
        // because the request answers later.
        assertTrue(AppHost.pump(() -> server.lastCode("13700000001") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Once a code has gone out, the code button stays disabled.
        assertFalse(register.findViewById(R.id.getAuthCodeReg).isEnabled());
        type(register, R.id.edit_name, "王五");
        // One tap on the sex button switches it to the female label, which the server stores as
        // sex 2.
        click(register.findViewById(R.id.btn_choice_sex));
        assertEquals("女士", text(register.findViewById(R.id.text)));
        type(register, R.id.editPasswdReg, "abcdef");
        // wrong returns a code that surely differs from the one sent, so the refusal is certain.
        type(register, R.id.editAuthCodeReg, wrong(server.lastCode("13700000001")));
        click(register.findViewById(R.id.buttonReg));
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(repository.getUserInfos());

        type(register, R.id.editAuthCodeReg, server.lastCode("13700000001"));
        click(register.findViewById(R.id.buttonReg));
        assertTrue(AppHost.pump(register::isFinishing, 5000));
        UserModel user = repository.getUserInfos();
        // The server's stored record is checked, not the repository copy, to prove that
        // registration sent the name, sex and password.
        JsonObject stored = server.users().get(user.getUserId());
        assertEquals("王五", stored.get("userName").getAsString());
        assertEquals("2", stored.get("sex").getAsString());
        assertEquals("abcdef", stored.get("password").getAsString());

        // signed out, the new user signs in again
        repository.logout();
        // A fresh login screen after logging out proves that the stored password works.
        LoginActivity again = AppHost.launch(LoginActivity.class);
        type(again, R.id.editPhone, "13700000001");
        type(again, R.id.editPassword, "abcdef");
        click(again.findViewById(R.id.button_login));
        assertTrue(AppHost.pump(again::isFinishing, 5000));
        assertEquals(user.getUserId(), repository.getUserInfos().getUserId());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        JsonObject fixture = new JsonObject();
        // The user is created directly in the server's map with a known old password, so the reset
        // can be checked by trying both passwords afterwards.
        fixture.addProperty("userId", "19001");
        fixture.addProperty("type", "1");
        fixture.addProperty("mobile", "13900000001");
        fixture.addProperty("password", "oldpass");
        server.users().put("19001", fixture);

        LoginActivity login = AppHost.launch(LoginActivity.class);
        click(login.findViewById(R.id.forget_pwd));
        Activity reset = AppHost.next(login);
        assertEquals(ResetPasswdActivity.class, reset.getClass());
        type(reset, R.id.editPhone, "13900000001");
        click(reset.findViewById(R.id.getAuthCode));
        assertTrue(AppHost.pump(() -> server.lastCode("13900000001") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(reset, R.id.editAuthCode, server.lastCode("13900000001"));
        type(reset, R.id.editPasswd, "new1");
        click(reset.findViewById(R.id.button_submit));
        // A four-character password fails the 6–16 length rule, and the reset screen stays open.
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.editPasswd, "newpass");
        click(reset.findViewById(R.id.button_submit));
        assertTrue(AppHost.pump(reset::isFinishing, 5000));
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // The login screen under the finished reset screen is reused, and the old password is now
        // refused.
        type(login, R.id.editPhone, "13900000001");
        type(login, R.id.editPassword, "oldpass");
        click(login.findViewById(R.id.button_login));
        assertTrue(AppHost.pump(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(login, R.id.editPassword, "newpass");
        click(login.findViewById(R.id.button_login));
        assertTrue(AppHost.pump(login::isFinishing, 5000));
        assertEquals("19001", repository.getUserInfos().getUserId());
    }

    @Test
    public void weChatSignInThenCompleteTheProfile() throws Exception {
        LoginActivityForWechatOrAli choice = AppHost.launch(LoginActivityForWechatOrAli.class);
        click(choice.findViewById(R.id.tv_login_wx));
        // Tapping WeChat signs in a user who has no mobile yet; the choice screen finishes and
        // opens the profile completion screen.
        assertTrue(AppHost.pump(choice::isFinishing, 5000));
        UserModel user = repository.getUserInfos();
        assertNull(user.getMobile());
        Activity complete = AppHost.next(choice);
        assertEquals(CompletePersonalInfoActivity.class, complete.getClass());

        type(complete, R.id.edit_name, "赵六");
        type(complete, R.id.edit_phone, "13700000002");
        click(complete.findViewById(R.id.btn_getAuthCode));
        assertTrue(AppHost.pump(() -> server.lastCode("13700000002") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(complete, R.id.editAuthCodeReg, server.lastCode("13700000002"));
        click(complete.findViewById(R.id.button_login));
        assertTrue(AppHost.pump(complete::isFinishing, 5000));
        // The mobile reaches both the server record and the repository's encrypted copy.
        assertEquals("13700000002", server.users().get(user.getUserId()).get("mobile").getAsString());
        assertEquals("13700000002", Reqsecurer.decrypt(repository.getUserInfos().getMobile()));
        assertEquals("赵六", repository.getUserInfos().getUserName());

        // the same WeChat account signs in as the same user, now with its mobile: no profile step
        repository.logout();
        // The same WeChat account comes back under the same id.
        LoginActivityForWeChat landing = AppHost.launch(LoginActivityForWeChat.class);
        click(landing.findViewById(R.id.btn_login));
        assertTrue(AppHost.pump(landing::isFinishing, 5000));
        assertEquals(user.getUserId(), repository.getUserInfos().getUserId());
        // No further screen is started, since the user now has a mobile.
        assertNull(org.robolectric.Shadows.shadowOf(landing).getNextStartedActivity());

        // the account closed, Alipay there is another account, not under the closed one's id; QQ on the mobile sign-in
        // another; the landing's mobile entry goes to that screen
        click(AppHost.launch(ModifyPersonalnfoActivity.class).findViewById(R.id.rela_cancellation_service));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The account-closing row asks for confirmation; after its positive button, the wait ends
        // once the repository holds no user.
        assertTrue(AppHost.pump(() -> repository.getUserInfos() == null, 5000));
        LoginActivityForWeChat other = AppHost.launch(LoginActivityForWeChat.class);
        click(other.findViewById(R.id.btn_ali_login));
        assertTrue(AppHost.pump(other::isFinishing, 5000));
        // Alipay then signs in a user whose id differs from the closed one.
        assertFalse(user.getUserId().equals(repository.getUserInfos().getUserId()));
        LoginActivityForWeChat mobile = AppHost.launch(LoginActivityForWeChat.class);
        click(mobile.findViewById(R.id.btn_mobile_login));
        Activity login = AppHost.next(mobile);
        assertEquals(LoginActivity.class, login.getClass());
        // Logging out before the QQ tap makes sure the final non-null user comes from QQ alone.
        repository.logout();
        click(login.findViewById(R.id.login_qq));
        assertTrue(AppHost.pump(login::isFinishing, 5000));
        assertNotNull(repository.getUserInfos());
    }

    @Test
    public void bindingDialogBindsANewMobile() throws Exception {
        // Signs in as the server's user 10001 by converting its JSON record to a UserModel with
        // Gson.
        repository.saveUserInfo(new Gson().fromJson(server.users().get("10001"), UserModel.class));
        Activity host = AppHost.launch(ResetPasswdActivity.class);
        BindingDialog dialog = new BindingDialog(host);
        // A one-element array lets the listener lambda record success, because captured locals
        // must be effectively final.
        final boolean[] succeeded = {false};
        dialog.setOnSucceedListener(() -> succeeded[0] = true);
        dialog.show();
        View confirm = dialog.findViewById(R.id_2.btn_confirm);
        // Confirm is not clickable until a code is filled in.
        assertFalse(confirm.isClickable());
        ((EditText) dialog.findViewById(R.id_2.edit_phone)).setText("13600000001");
        click(dialog.findViewById(R.id_2.btn_auth_code));
        assertTrue(AppHost.pump(() -> server.lastCode("13600000001") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(dialog.findViewById(R.id_2.btn_auth_code).isEnabled());

        ((EditText) dialog.findViewById(R.id_2.edit_auth_code)).setText(wrong(server.lastCode("13600000001")));
        assertTrue(confirm.isClickable());
        click(confirm);
        assertTrue(AppHost.pump(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A wrong code leaves the dialog open.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id_2.edit_auth_code)).setText(server.lastCode("13600000001"));
        click(confirm);
        assertTrue(AppHost.pump(() -> !dialog.isShowing(), 5000));
        assertTrue(succeeded[0]);
        // On success the dialog closes, the listener fires, and both the server and the repository
        // hold the new mobile.
        assertEquals("13600000001", server.users().get("10001").get("mobile").getAsString());
        assertEquals("13600000001", Reqsecurer.decrypt(repository.getUserInfos().getMobile()));
    }

    /**
     * Reads the text of a view found by id; a view that is not a TextView fails the cast.
     */
    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(android.view.View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    /**
     * Returns a four-digit code that differs from the given one: 1111 when code is 0000, else
     * 0000; code must not be null.
     */
    static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    /**
     * Replaces the field's whole text rather than appending to it; the view must be an EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap; a bound view takes one tap at a time, until the main looper has run. */
    static void click(View view) throws InterruptedException {
        view.performClick();
        // The condition is always true and the result is ignored; the call is there only to let
        // the main looper run.
        AppHost.pump(() -> true, 1000);
    }
}
