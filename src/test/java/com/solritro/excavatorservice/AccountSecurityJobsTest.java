package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I6–I8: the account's phone number, password and cancelling, from Mine → account manager. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobsTest {

    /** The ordinary user on the account manager page of Mine. */
    private static AppDriver account() {
        // Storing the session before launch lets the app resume the login instead of showing the
        // login screen.
        AppDriver.session("13800000000", "123456");
        AppDriver app = new AppDriver().launch();
        app.home();
        app.run(6000);
        app.until(() -> app.top() instanceof MainActivity);
        // Each swipeTo comes before its click because press fails on a view whose centre is off
        // the screen; guides(1000) closes Mine's first-visit covers, which would otherwise be in
        // the way.
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500);
        // This text on screen is taken as the sign that the account manager page is up.
        app.swipeTo(R.id.tv_account_manager).click(R.id.tv_account_manager).until(() -> app.screen().contains("修改手机号码"));
        return app;
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Opens the row's page and has the code sent (the answer fills it in). */
    private static void open(AppDriver app, int row, String page) {
        app.click(row).until(() -> app.screen().contains(page));
        // Only the password page asks for a phone number before a code can be sent.
        if (page.equals("MyUpdatePassWordFragment")) app.type(R.id.edit_phone, "13800000000");
        sendCode(app);
    }

    private static void sendCode(AppDriver app) {
        // The wait ends only once the code field holds exactly six characters; anything else times
        // out after fifteen seconds of real time.
        app.swipeTo(R.id.tv_send_code).click(R.id.tv_send_code).until(() -> text(app, R.id.edit_code).length() == 6);
    }

    private static Map<String, Object> me() {
        // This returns null once the record is gone, which the cancel test relies on.
        return ExcavatorServer.find(ExcavatorServer.kind("user"), "1");
    }

    @Test
    public void i6ChangeThePhoneNumber() {
        AppDriver app = account();
        open(app, R.id.relative_phone, "MyUpdatePhoneFragment");
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("MyUpdatePhoneNewFragment"));
        app.type(R.id.edit_phone, "13700137000");
        sendCode(app);
        // Both texts must show, so the wait does not end on the first message alone.
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("修改成功") && app.screen().contains("3秒后自动返回到登录页"));
        // the process ends and the app comes back at the login screen
        app.until(AccountLoginActivity.class);
        // exitStatus is set only when the app called System.exit inside inApp; 0 is the status the
        // flow is expected to end with.
        assertEquals(Integer.valueOf(0), app.exitStatus);
        assertEquals("13700137000", me().get("acc"));
        app.close();
    }

    @Test
    public void i7ChangeThePasswordWhileLoggedInAndLogInWithIt() {
        AppDriver app = account();
        open(app, R.id.relative_password, "MyUpdatePassWordFragment");
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("MyUpdatePassWordNextFragment"));
        app.type(R.id.edit_password, "abc123").swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("设置成功"));
        app.until(AccountLoginActivity.class);
        assertEquals(Integer.valueOf(0), app.exitStatus);
        // the stored session ended with the old password: the next start asks for a login
        AppDriver again = new AppDriver().launch();
        again.until(AccountLoginActivity.class);
        // the old password is refused, the new one logs in
        again.type(R.id.edit_phone, "13800000000").type(R.id.edit_password, "123456").swipeTo(R.id.check_agreement).click(R.id.check_agreement);
        // The wait ends when the login's dialog closes; still being on the login screen then shows
        // the old password was refused.
        again.swipeTo(R.id.tv_login).click(R.id.tv_login).until(() -> again.dialog() == null);
        assertTrue(again.screen(), again.top() instanceof AccountLoginActivity);
        again.type(R.id.edit_password, "abc123").swipeTo(R.id.tv_login).click(R.id.tv_login).until(MainActivity.class);
        again.close();
    }

    @Test
    public void i8CancelTheAccount() {
        AppDriver app = account();
        app.swipeTo(R.id.relative_logout).click(R.id.relative_logout).until(() -> app.screen().contains("MyAccountLogout1Fragment"));
        open(app, R.id.tv_read, "MyAccountLogout2Fragment");
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("确定注销吗"));
        app.swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(() -> app.screen().contains("注销成功") && app.screen().contains("秒后自动退出APP"));
        // Cancelling ends the process rather than opening the login screen, so the wait is on
        // exitStatus.
        app.until(() -> app.exitStatus != null);
        // close() empties the activity stack, so top() is null after the exit.
        assertNull(app.top());
        assertNull(me());
        // the next start finds the stored session refused and asks for a login
        new AppDriver().launch().until(AccountLoginActivity.class);
    }

    @Test
    public void wrongCodesAndATakenNumberChangeNothing() {
        AppDriver app = account();
        open(app, R.id.relative_phone, "MyUpdatePhoneFragment");
        // an emptied code turns 下一步 off; a wrong one is refused and the step stays
        String code = text(app, R.id.edit_code);
        app.type(R.id.edit_code, "");
        assertFalse(app.find(R.id.tv_next).isEnabled());
        // A fixed run is used instead of until because the expected outcome is that nothing
        // changes.
        app.type(R.id.edit_code, "000000").swipeTo(R.id.tv_next).click(R.id.tv_next).run(1000);
        assertFalse(app.screen(), app.screen().contains("MyUpdatePhoneNewFragment"));
        app.type(R.id.edit_code, code).swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("MyUpdatePhoneNewFragment"));
        // a number that has an account, then a wrong code: the server's words
        app.type(R.id.edit_phone, "13800000002");
        sendCode(app);
        // toast() also reads toasts that show their own view, which is how the server's message
        // arrives here.
        app.swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> "该手机号已注册".equals(AppDriver.toast()));
        app.type(R.id.edit_code, "000000").swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> "验证码错误".equals(AppDriver.toast()));
        assertEquals("13800000000", me().get("acc"));
        // Two backs leave the new-number and old-number steps, so relative_logout is on screen
        // again.
        back(app);
        back(app);
        // the cancel: a wrong code is refused with the server's word and the account stays
        app.swipeTo(R.id.relative_logout).click(R.id.relative_logout).until(() -> app.screen().contains("MyAccountLogout1Fragment"));
        open(app, R.id.tv_read, "MyAccountLogout2Fragment");
        app.type(R.id.edit_code, "000000").swipeTo(R.id.tv_next).click(R.id.tv_next).swipeTo(R.id.tv_ok).click(R.id.tv_ok);
        app.until(() -> "验证码错误".equals(AppDriver.toast()));
        assertTrue(me() != null && app.screen().contains("MyAccountLogout2Fragment"));
    }

    @Test
    public void passwordChangeRefusesAWrongPhoneOrCodeAndWaitsForAPassword() {
        AppDriver app = account();
        app.swipeTo(R.id.relative_password).click(R.id.relative_password).until(() -> app.screen().contains("MyUpdatePassWordFragment"));
        // Seven digits are refused on the device with a toast before any code is sent.
        app.type(R.id.edit_phone, "1380000").swipeTo(R.id.tv_send_code).click(R.id.tv_send_code);
        assertEquals("手机号码输入不正确", AppDriver.toast());
        app.type(R.id.edit_phone, "13800000000");
        sendCode(app);
        String code = text(app, R.id.edit_code);
        app.type(R.id.edit_code, "000000").swipeTo(R.id.tv_next).click(R.id.tv_next).run(1000);
        assertFalse(app.screen(), app.screen().contains("MyUpdatePassWordNextFragment"));
        app.type(R.id.edit_code, code).swipeTo(R.id.tv_next).click(R.id.tv_next).until(() -> app.screen().contains("MyUpdatePassWordNextFragment"));
        // Typing and then clearing makes the field change to empty, which is what turns the button
        // off.
        app.type(R.id.edit_password, "a").type(R.id.edit_password, "");
        assertFalse(app.find(R.id.tv_next).isEnabled());
    }

    private static void back(AppDriver app) {
        app.back().run(500);
    }
}
