/*
 * Robolectric tests that drive the app's account screens through AppDriver, the way a user would:
 * launching, swiping to views, clicking, typing and waiting until a screen or condition appears.
 * Helpers build on one another. toLogin gets past the agreement dialog and the intro to the
 * password login screen, and registered makes an account directly through LifeApi. toIdentity
 * joins the two to reach the identity choice, and serviceForm and submitted fill and send a
 * service form. The checks read the logged-in user from ExcavatorApplication, records kept by
 * ExcavatorServer or fetched again through LifeApi, and the login token stored in shared
 * preferences.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.brand.model.PersonInfoModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.identity.ApplyDataFWActivity;
import com.solritro.excavatorservice.jzq.identity.ApplyDataSJActivity;
import com.solritro.excavatorservice.jzq.identity.DriverApplyDataActivity;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.jzq.identity.RepairerApplyDataActivity;
import com.solritro.excavatorservice.jzq.identity.SaleApplyDataActivity;
import com.solritro.excavatorservice.jzq.identity.TrailerApplyDataActivity;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.CodeLoginActivity;
import com.solritro.excavatorservice.jzq.login.ModPassword1Activity;
import com.solritro.excavatorservice.jzq.login.ModPassword2Activity;
import com.solritro.excavatorservice.jzq.login.ModPassword3Activity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.jzq.login.ResgisterActivity;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.LocationDetailsActivity;
import com.solritro.excavatorservice.main.guide.IntroduceActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A1 to A12: login, register, password reset, identity and the session, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.Street.class)
public class AccountJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with its own
     * driver.
     */
    private final AppDriver app = new AppDriver();

    /** A first launch through the agreement and the intro to the login screen. */
    private AppDriver toLogin() {
        AppDriver.server();
        // The test waits until the agreement dialog is showing before it taps one of its buttons.
        app.launch().until(() -> app.dialog() != null);
        app.swipeTo(R.id.agree_yes).click(R.id.agree_yes).until(IntroduceActivity.class);
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(AccountLoginActivity.class);
        return app;
    }

    private String text(int id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Logs in on the password screen, the agreement ticked. */
    private void login(String phone, String password) {
        // A click toggles the checkbox, so this assumes the agreement starts unticked.
        app.type(R.id.edit_phone, phone).type(R.id.edit_password, password).swipeTo(R.id.check_agreement).click(R.id.check_agreement);
        app.swipeTo(R.id.tv_login).click(R.id.tv_login);
    }

    @Test
    public void a1DecliningTheAgreementEndsTheApp() {
        AppDriver.server();
        app.launch().until(() -> app.dialog() != null);
        app.swipeTo(R.id.agree_no).click(R.id.agree_no);
        // Declining ends the process with status 0 and leaves no activity open.
        assertEquals(Integer.valueOf(0), app.exitStatus);
        assertNull(app.top());
    }

    @Test
    public void a2PasswordLoginOpensTheMainScreen() {
        toLogin();
        login("13800000000", "123456");
        app.until(MainActivity.class);
        assertEquals("13800000000", ExcavatorApplication.getUserInfo().getAcc());
    }

    @Test
    public void a3CodeLoginFillsTheSentCodeAndOpensTheMainScreen() {
        toLogin().swipeTo(R.id.tv_codeLogin).click(R.id.tv_codeLogin).until(CodeLoginActivity.class);
        app.type(R.id.edit_phone, "13800000002").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        // The test waits until the screen has filled the six-character code it was sent.
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_login).click(R.id.tv_login).until(MainActivity.class);
        assertEquals("13800000002", ExcavatorApplication.getUserInfo().getAcc());
    }

    @Test
    public void a4RegisterLeadsToTheIdentityChoice() {
        toLogin().swipeTo(R.id.tv_register).click(R.id.tv_register).until(ResgisterActivity.class);
        app.type(R.id.edit_phone, "13900000041").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.type(R.id.edit_newPassword, "abc123");
        // The register button stays disabled until the agreement is ticked.
        assertTrue(!app.find(R.id.tv_register).isEnabled());
        app.swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_register).click(R.id.tv_register).until(IdentitySelectionActivity.class);
        assertEquals("13900000041", ExcavatorApplication.getUserInfo().getAcc());
    }

    /** An account that an earlier registration made, with this phone and password; its token. */
    private static String registered(String phone, String password) throws Exception {
        AppDriver.server();
        // The account is made without any screen: the test fetches the encryption key, asks for a
        // registration code, then registers with the password RSA-encrypted under that key.
        LifeApi api = RxHttpUtils.createApi(LifeApi.class);
        String key = api.getKey().blockingFirst().getData();
        String code = api.getRegisterCode(phone, "0", "0").blockingFirst().getData().getString("code");
        return api.getRegister(phone, RSAUtil.encryptByPublicKey(password, key), code).blockingFirst().getData().getToken();
    }

    @Test
    public void a5ResetPasswordThenLogInWithIt() throws Exception {
        // Only the account is needed here; its token is ignored.
        registered("13900000051", "123456");
        toLogin().swipeTo(R.id.tv_forgetPassWord).click(R.id.tv_forgetPassWord).until(ModPassword1Activity.class);
        app.type(R.id.edit_phone, "13900000051").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(ModPassword2Activity.class);
        app.type(R.id.edit_newPassword, "abc12345").swipeTo(R.id.tv_next).click(R.id.tv_next).until(ModPassword3Activity.class);
        // After the last reset step the app goes back to the login screen without any tap.
        app.until(AccountLoginActivity.class);
        login("13900000051", "abc12345");
        // A fresh account has no type yet, so logging in leads to the identity choice instead of
        // the main screen.
        app.until(IdentitySelectionActivity.class);
    }

    /** The identity choice, reached by logging in to an account that has no type yet. */
    private void toIdentity(String phone) throws Exception {
        registered(phone, "123456");
        toLogin();
        login(phone, "123456");
        app.until(IdentitySelectionActivity.class);
    }

    @Test
    public void a6OrdinaryUserIdentityLeadsToTheMainScreen() throws Exception {
        toIdentity("13900000061");
        app.swipeTo(R.id.yh_name).click(R.id.yh_name).swipeTo(R.id.next_step).click(R.id.next_step).until(RegisterSuccessActivity.class);
        app.until(MainActivity.class);
        // the user record the server answered the token refresh with
        assertEquals(Integer.valueOf(1), ExcavatorApplication.getUserInfo().getType());
    }

    /** Taps the row of the list that shows this text. */
    private void pick(int list, String text) {
        RecyclerView view = app.find(list);
        // the user swipes the list on until the row comes
        for (int swipe = 0; swipe < 10 && row(view, text) == null && view.canScrollVertically(1); swipe++) {
            AppDriver.swipeUp(view);
            app.run(0);
        }
        View row = row(view, text);
        if (row != null) {
            AppDriver.press(AppDriver.reach(row));
            app.run(0);
            return;
        }
        // The failure message carries the screen dump to show what was there instead.
        throw new AssertionError("no row " + text + " on:\n" + app.screen());
    }

    private static View row(RecyclerView view, String text) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any text that contains the string, ignoring case, so
            // the first row holding it counts.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        return null;
    }

    /** The region picker, left at the first province, city and county that the server lists. */
    private void region(int row) {
        app.swipeTo(row).click(row).until(LocationCityAddressActivity.class);
        // The picker shows data once its first entry is non-empty, which means the server's
        // regions have arrived.
        app.until(() -> ((NumberPicker) app.find(R.id.wlv_area)).getDisplayedValues()[0].length() > 0);
        app.swipeTo(R.id.tv_ok).click(R.id.tv_ok);
    }

    @Test
    public void a7DriverApplicationWithRegionAndPositionOpensTheMainScreen() throws Exception {
        // The position is set before the form opens, because the form fills its detail address
        // from the located position.
        AppDriver.position(39.99, 116.47, "望京街");
        toIdentity("13900000071");
        pick(R.id.recyclerView_fw, "驾驶员");
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(DriverApplyDataActivity.class);
        app.until(() -> "望京街".equals(text(R.id.edit_detailAddress)));
        app.type(R.id.edit_name, "张三").type(R.id.edit_phone, "13900000071");
        region(R.id.relative_address);
        app.until(DriverApplyDataActivity.class);
        // The region text is kept so it can be compared with the stored prefecture once its spaces
        // are removed.
        String region = text(R.id.edit_residentAddress);
        app.swipeTo(R.id.relative_steer).click(R.id.relative_steer);
        pick(R.id.rcy, "小挖机");
        app.swipeTo(R.id.relative_identity).click(R.id.relative_identity);
        pick(R.id.rcy, "求职");
        app.type(R.id.edit_content, "5年经验");
        ((TextView) app.find(R.id.edit_content)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        app.until(RegisterSuccessActivity.class);
        app.until(MainActivity.class);
        assertEquals(Integer.valueOf(22), ExcavatorApplication.getUserInfo().getRole());
        PersonInfoModel stored = RxHttpUtils.createApi(LifeApi.class).getFWPersonInfo().blockingFirst().getData();
        assertEquals("张三", stored.getName());
        assertEquals("望京街", stored.getAddress());
        assertEquals(region.replace(" ", ""), stored.getPrefecture());
    }

    @Test
    public void a7ForkliftSellerTakesTheDetailAddressFromTheLocatedPosition() throws Exception {
        AppDriver.position(39.99, 116.47, "望京街");
        toIdentity("13900000072");
        pick(R.id.recyclerView_fw, "叉车");
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(ApplyDataFWActivity.class);
        // The position changes before the detail-address screen opens, so its search list offers
        // the new street.
        AppDriver.position(39.97, 116.49, "酒仙桥路");
        app.swipeTo(R.id.relative_addressDetail).click(R.id.relative_addressDetail).until(LocationDetailsActivity.class);
        // The list gets its adapter only when results exist, so the test waits for it before
        // picking.
        app.until(() -> ((RecyclerView) app.find(R.id.lv_searchAddress)).getAdapter() != null);
        pick(R.id.lv_searchAddress, "酒仙桥路");
        app.until(ApplyDataFWActivity.class);
        assertEquals("酒仙桥路", text(R.id.edit_detailAddress));
        app.type(R.id.edit_name, "李四").type(R.id.edit_phone, "13900000072");
        region(R.id.relative_address);
        app.until(ApplyDataFWActivity.class);
        app.swipeTo(R.id.rb_xs).click(R.id.rb_xs).type(R.id.xspp, "柳工").type(R.id.edit_content, "叉车销售");
        app.swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_submit).click(R.id.tv_submit).until(RegisterSuccessActivity.class);
        assertEquals(Integer.valueOf(30), ExcavatorApplication.getUserInfo().getRole());
        PersonInfoModel stored = RxHttpUtils.createApi(LifeApi.class).getFWPersonInfo().blockingFirst().getData();
        assertEquals("酒仙桥路", stored.getAddress());
        assertEquals(2, stored.getSaleType());
    }

    /** The form of this service kind, reached from the identity choice, with name, phone, region and intro filled. */
    private void serviceForm(String phone, String kind, Class<? extends Activity> form) throws Exception {
        toIdentity(phone);
        pick(R.id.recyclerView_fw, kind);
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(form);
        app.type(R.id.edit_name, "赵六").type(R.id.edit_phone, phone);
        region(R.id.relative_address);
        app.until(form);
        app.type(R.id.edit_content, "十年经验");
    }

    /** Ticks the agreement and submits; the user record the server stored. */
    private Map<String, Object> submitted(String phone) {
        app.swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_submit).click(R.id.tv_submit).until(RegisterSuccessActivity.class);
        // The server's user records are maps, found here by their "acc" field.
        for (Map<String, Object> user : ExcavatorServer.kind("user")) {
            if (phone.equals(user.get("acc"))) return user;
        }
        throw new AssertionError("no user " + phone);
    }

    @Test
    public void a7RepairerSalesmanAndTrailerFormsStoreTheirOwnFields() throws Exception {
        serviceForm("13900000073", "修理工", RepairerApplyDataActivity.class);
        app.swipeTo(R.id.relative_identity).click(R.id.relative_identity);
        pick(R.id.rcy, "修理厂");
        Map<String, Object> repairer = submitted("13900000073");
        // Role and identity are compared as one list, so a single assertion checks both; identity
        // is stored as a string.
        assertEquals(Arrays.asList(21, "2"), Arrays.asList(repairer.get("role"), repairer.get("identity")));
        serviceForm("13900000074", "销售员", SaleApplyDataActivity.class);
        app.type(R.id.edit_brand, "三一");
        Map<String, Object> salesman = submitted("13900000074");
        assertEquals(Arrays.asList(28, "三一"), Arrays.asList(salesman.get("role"), salesman.get("brand")));
        serviceForm("13900000075", "拖车", TrailerApplyDataActivity.class);
        app.swipeTo(R.id.rb_company).click(R.id.rb_company).swipeTo(R.id.relative_trail).click(R.id.relative_trail);
        pick(R.id.rcy, "小拖车");
        Map<String, Object> trailer = submitted("13900000075");
        assertEquals(Arrays.asList(23, "7", "2"),
                Arrays.asList(trailer.get("role"), trailer.get("identity"), trailer.get("trailCarType")));
    }

    /** Picks these images in the picker that the screen opened, through its result listener. */
    private void pickImages(int button, int count) throws Exception {
        // Storage permission is granted first, so the button goes on to the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS_STORAGE);
        Activity form = app.top();
        // The callback in place before the tap is kept, so the wait ends only when a new,
        // different callback shows that this tap opened the picker.
        Object earlier = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        app.swipeTo(button).click(button).until(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != earlier);
        AppDriver.pickImages(count);
        // The picker activity is finished by hand to return to the form.
        app.top().finish(); // the picker closes once the images are chosen
        app.until(() -> app.top() == form);
    }

    @Test
    public void a8PartsShopApplicationOpensTheMainScreen() throws Exception {
        toIdentity("13900000081");
        pick(R.id.recyclerView_sj, "配件店");
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(ApplyDataSJActivity.class);
        app.type(R.id.edit_partsName, "王记配件").type(R.id.edit_name, "王五").type(R.id.edit_phone, "13900000081");
        region(R.id.relative_address);
        app.until(ApplyDataSJActivity.class);
        pickImages(R.id.img_add, 1);
        app.type(R.id.edit_content, "挖机配件").swipeTo(R.id.check_agreement).click(R.id.check_agreement).swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        app.until(RegisterSuccessActivity.class);
        app.until(MainActivity.class);
        assertEquals(Integer.valueOf(11), ExcavatorApplication.getUserInfo().getRole());
        assertEquals(Integer.valueOf(2), ExcavatorApplication.getUserInfo().getType());
        assertEquals("王五", RxHttpUtils.createApi(LifeApi.class).getSJPersonInfo().blockingFirst().getData().getName());
    }

    @Test
    public void a10StartPageAdvertCountsDownAndSkips() {
        AppDriver.session("13800000000", "123456");
        app.launch().until(StartPageActivity.class);
        // The test waits for the countdown label, moves app time on 1000 ms and expects the label
        // to drop by one second.
        app.until(() -> "4s 跳过".equals(text(R.id.jump)));
        app.run(1000);
        assertEquals("3s 跳过", text(R.id.jump));
        app.swipeTo(R.id.jump).click(R.id.jump).until(MainActivity.class);
    }

    /** Whether the main screen, opened from a stored session, offers an update once its check has run. */
    private boolean updateOffered() {
        AppDriver.session("13800000000", "123456");
        app.launch().until(MainActivity.class);
        // Running 9000 ms covers the check that starts 8 s after the main screen opens, as the
        // comment states.
        app.run(9000); // the check runs 8 s after the main screen opens
        return app.dialog() != null && app.screen().contains("新版本更新");
    }

    @Test
    public void a11UpdateIsOfferedOnlyForANewerVersion() {
        AppDriver.server();
        assertFalse(updateOffered()); // the server's record is this build's version
        Map<String, Object> newer = new HashMap<>();
        newer.put("versionCode", 2);
        newer.put("state", 0);
        newer.put("content", "新增配件商城");
        // A newer version record is added, and the finally block removes it even when an assertion
        // fails, so it does not stay in the server's list.
        ExcavatorServer.kind("user/version").add(newer);
        try {
            assertTrue(updateOffered());
            assertTrue(app.screen().contains("新增配件商城"));
            // button2 is the dialog's negative button.
            app.click(android.R.id.button2); // 稍后再说
            assertNull(app.dialog());
        } finally {
            ExcavatorServer.kind("user/version").remove(newer);
        }
    }

    @Test
    public void a12RefusedTokenLogsOut() throws Exception {
        // The access token is set directly with a "Basic" prefix, so the applyYH call that follows
        // goes out as this account.
        ExcavatorApplication.setAccessToken("Basic" + registered("13900000121", "123456"));
        RxHttpUtils.createApi(LifeApi.class).applyYH().blockingFirst(); // chose the ordinary-user identity
        AppDriver.session("13900000121", "123456");
        app.launch().until(StartPageActivity.class);
        // the password is changed on another device: the server drops this device's token
        LifeApi api = RxHttpUtils.createApi(LifeApi.class);
        String key = api.getKey().blockingFirst().getData();
        // A reset code is fetched and the password changed through the API, just as another device
        // would do it.
        String code = api.getCode("13900000121", "0", "0").blockingFirst().getData().getString("code");
        api.updatePassword("13900000121", code, RSAUtil.encryptByPublicKey("654321", key)).blockingFirst();
        // the next logged-in call is answered 401: the stored session is cleared (the process ends 2 s on)
        app.until(() -> SPUtils.getStrSharePre(RuntimeEnvironment.getApplication(), "login_token").isEmpty()
                && ExcavatorApplication.getAccessToken() == null);
    }

    /** The session the app keeps: the stored login token (empty when none). */
    private static String storedToken() {
        return SPUtils.getStrSharePre(RuntimeEnvironment.getApplication(), "login_token");
    }

    /** Presses the button and lets the request it sends come back (its wait dialog closes). */
    private void send(int button) {
        // A closed wait dialog means the answer to the request has come back.
        app.swipeTo(button).click(button).until(() -> app.dialog() == null);
    }

    @Test
    public void passwordLoginRefusesAWrongPhoneAndPasswordAndAsksForTheAgreement() {
        // the screen has fetched the password key (its answer closes any tip shown before it)
        toLogin().until(() -> !DataHelper.getStringSF(app.top(), "LOGIN_KEY").isEmpty());
        app.type(R.id.edit_phone, "1380000").type(R.id.edit_password, "123456").swipeTo(R.id.tv_login).click(R.id.tv_login);
        assertTrue(app.screen(), app.screen().contains("手机号码输入不正确！"));
        // 1.5 s of app time passes before the next input.
        app.run(1500);
        // the agreement unticked: its dialog asks first; agreeing ticks it and logs in
        app.type(R.id.edit_phone, "13800000000").type(R.id.edit_password, "000000");
        assertTrue(app.find(R.id.tv_login).isEnabled());
        app.swipeTo(R.id.tv_login).click(R.id.tv_login);
        // With the agreement unticked, the login tap opens the agreement dialog; agreeing ticks
        // the box and sends the login with the wrong password "000000".
        app.swipeTo(R.id.agree).click(R.id.agree).until(() -> app.dialog() == null);
        assertTrue(((CheckBox) app.find(R.id.check_agreement)).isChecked());
        // a wrong password: no session, the login screen stays
        assertTrue(app.top() instanceof AccountLoginActivity);
        // An empty stored token shows that no session was kept.
        assertEquals("", storedToken());
        app.type(R.id.edit_password, "123456");
        app.swipeTo(R.id.tv_login).click(R.id.tv_login).until(MainActivity.class);
    }

    @Test
    public void aWrongSmsCodeLogsInRegistersAndResetsNothing() throws Exception {
        toLogin().swipeTo(R.id.tv_codeLogin).click(R.id.tv_codeLogin).until(CodeLoginActivity.class);
        app.type(R.id.edit_phone, "13800000002").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        // The code that was filled in is overwritten with a wrong one before sending.
        app.type(R.id.edit_code, "000000").swipeTo(R.id.check_agreement).click(R.id.check_agreement);
        send(R.id.tv_login);
        assertTrue(app.top() instanceof CodeLoginActivity);
        assertEquals("", storedToken());
        app.top().finish();
        app.until(AccountLoginActivity.class);
        app.swipeTo(R.id.tv_register).click(R.id.tv_register).until(ResgisterActivity.class);
        app.type(R.id.edit_phone, "13900000091").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.type(R.id.edit_code, "000000").type(R.id.edit_newPassword, "abc123").swipeTo(R.id.check_agreement).click(R.id.check_agreement);
        send(R.id.tv_register);
        assertTrue(app.top() instanceof ResgisterActivity);
        // No user record may exist for the phone that tried to register with a wrong code.
        assertTrue(ExcavatorServer.kind("user").stream().noneMatch(u -> "13900000091".equals(u.get("acc"))));
        app.top().finish();
        app.until(AccountLoginActivity.class);
        app.swipeTo(R.id.tv_forgetPassWord).click(R.id.tv_forgetPassWord).until(ModPassword1Activity.class);
        // A seven-digit phone is refused before any code is sent.
        app.type(R.id.edit_phone, "1380000").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        assertTrue(app.screen(), app.screen().contains("手机号码格式不正确！"));
        app.run(1500);
        app.type(R.id.edit_phone, "13800000000").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.type(R.id.edit_code, "000000");
        send(R.id.tv_next);
        assertTrue(app.top() instanceof ModPassword1Activity);
    }

    @Test
    public void identityFormsAskForTheChoiceTheFieldsAndTheAgreement() throws Exception {
        toIdentity("13900000092");
        app.swipeTo(R.id.next_step).click(R.id.next_step);
        // Going on without choosing an identity only raises a toast.
        assertEquals("请选择对应身份!", AppDriver.toast());
        pick(R.id.recyclerView_fw, "驾驶员");
        app.swipeTo(R.id.next_step).click(R.id.next_step).until(DriverApplyDataActivity.class);
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        assertEquals("请填写完整的数据", AppDriver.toast());
        app.type(R.id.edit_name, "张三").type(R.id.edit_phone, "13900000092").type(R.id.edit_content, "5年经验");
        region(R.id.relative_address);
        app.until(DriverApplyDataActivity.class);
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        assertEquals("请同意并勾选协议", AppDriver.toast());
        // The user's type stays null, since no application was sent.
        assertNull(ExcavatorApplication.getUserInfo().getType()); // nothing was applied for
    }
}
