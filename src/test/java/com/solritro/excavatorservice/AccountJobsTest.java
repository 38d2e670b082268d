package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.CodeLoginActivity;
import com.solritro.excavatorservice.jzq.login.ModPassword1Activity;
import com.solritro.excavatorservice.jzq.login.ModPassword2Activity;
import com.solritro.excavatorservice.jzq.login.ModPassword3Activity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.jzq.login.ResgisterActivity;
import com.solritro.excavatorservice.main.guide.IntroduceActivity;
import com.solritro.excavatorservice.utils.RSAUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1 to A12: login, register, password reset, identity and the session, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private final AppDriver app = new AppDriver();

    /** A first launch through the agreement and the intro to the login screen. */
    private AppDriver toLogin() {
        AppDriver.server();
        app.launch().until(() -> app.dialog() != null);
        app.click(R.id.agree_yes).until(IntroduceActivity.class);
        app.click(R.id.next_step).until(AccountLoginActivity.class);
        return app;
    }

    private String text(int id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Logs in on the password screen, the agreement ticked. */
    private void login(String phone, String password) {
        app.type(R.id.edit_phone, phone).type(R.id.edit_password, password).click(R.id.check_agreement);
        app.click(R.id.tv_login);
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
        toLogin().click(R.id.tv_codeLogin).until(CodeLoginActivity.class);
        app.type(R.id.edit_phone, "13800000002").click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.click(R.id.check_agreement).click(R.id.tv_login).until(MainActivity.class);
        assertEquals("13800000002", ExcavatorApplication.getUserInfo().getAcc());
    }

    @Test
    public void a4RegisterLeadsToTheIdentityChoice() {
        toLogin().click(R.id.tv_register).until(ResgisterActivity.class);
        app.type(R.id.edit_phone, "13900000041").click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.type(R.id.edit_newPassword, "abc123");
        assertTrue(!app.find(R.id.tv_register).isEnabled());
        app.click(R.id.check_agreement).click(R.id.tv_register).until(IdentitySelectionActivity.class);
        assertEquals("13900000041", ExcavatorApplication.getUserInfo().getAcc());
    }

    /** An account that an earlier registration made, with this phone and password. */
    private static void registered(String phone, String password) throws Exception {
        AppDriver.server();
        LifeApi api = RxHttpUtils.createApi(LifeApi.class);
        String key = api.getKey().blockingFirst().getData();
        String code = api.getRegisterCode(phone, "0", "0").blockingFirst().getData().getString("code");
        assertTrue(api.getRegister(phone, RSAUtil.encryptByPublicKey(password, key), code).blockingFirst().isSuccess());
    }

    @Test
    public void a5ResetPasswordThenLogInWithIt() throws Exception {
        registered("13900000051", "123456");
        toLogin().click(R.id.tv_forgetPassWord).until(ModPassword1Activity.class);
        app.type(R.id.edit_phone, "13900000051").click(R.id.tv_send_code);
        app.until(() -> text(R.id.edit_code).length() == 6);
        app.click(R.id.tv_next).until(ModPassword2Activity.class);
        app.type(R.id.edit_newPassword, "abc12345").click(R.id.tv_next).until(ModPassword3Activity.class);
        app.until(AccountLoginActivity.class);
        login("13900000051", "abc12345");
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
        app.click(R.id.yh_name).click(R.id.next_step).until(RegisterSuccessActivity.class);
        app.until(MainActivity.class);
        // the user record the server answered the token refresh with
        assertEquals(Integer.valueOf(1), ExcavatorApplication.getUserInfo().getType());
    }
}
