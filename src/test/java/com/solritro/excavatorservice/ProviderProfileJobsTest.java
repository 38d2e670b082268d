/*
 * Drives the app through a user's taps to check that service providers of several roles can open
 * their own profile from the Mine tab, edit their role's fields and try to pin the profile. Each
 * result is checked on screen and in the server's stored user and payment order records. Every
 * test logs in by phone through profile, which keeps the launched driver in app for the helpers
 * and for close. To reopen a profile, a test closes app and calls profile again, as the repairer
 * and trailer tests do.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solritro.excavatorservice.mine.fuwu.UpdateBrandActivity;
import com.solritro.excavatorservice.mine.fuwu.UpdateSpecialityActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H7: a service provider's own profile, with its role's fields, and its pin. */
@RunWith(RobolectricTestRunner.class)
public class ProviderProfileJobsTest {

    /**
     * Driver of the current launch. profile replaces it, so when a test closes it part way,
     * close() shuts the later one.
     */
    private AppDriver app;

    @After
    public void close() {
        // Null only when the test ended before profile assigned a driver.
        if (app != null) app.close();
    }

    @Test
    public void h7RepairerEditsSpecialityAndIdentity() {
        profile("13800000002", "MyRepairerPersonInfoFragment", "液压系统");
        app.swipeTo(R.id.relative_speciality).click(R.id.relative_speciality).until(UpdateSpecialityActivity.class);
        // The editor opens holding the row's current speciality, the value profile waited to see.
        assertEquals("液压系统", text(R.id.update_edt_phone));
        app.type(R.id.update_edt_phone, "发动机大修").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        // The saved text shows on the profile once back on MainActivity; the server record is
        // checked afterwards.
        app.until(() -> "发动机大修".equals(text(R.id.tv_speciality)));
        app.swipeTo(R.id.relative_identity).click(R.id.relative_identity).until(() -> app.screen().contains("修理厂"));
        tap("修理厂");
        app.until(() -> "修理厂".equals(text(R.id.tv_identity)));
        assertEquals("发动机大修", user("2").get("speciality"));
        // The identity row shows the name that was tapped, while the server stores its code, here
        // 2.
        assertEquals("2", user("2").get("identity"));
        app.close();
        profile("13800000002", "MyRepairerPersonInfoFragment", "修理厂"); // the stored code read back by its name
    }

    @Test
    public void h7SalesmanProfileEditsTheBrand() {
        profile("13800000162", "MySalePersonInfoFragment", "三一");
        assertEquals("孙明", text(R.id.tv_name));
        app.swipeTo(R.id.relative_brand).click(R.id.relative_brand).until(UpdateBrandActivity.class);
        assertEquals("三一", text(R.id.update_edt_phone));
        app.type(R.id.update_edt_phone, "徐工").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        app.until(() -> "徐工".equals(text(R.id.tv_brand)));
        assertEquals("徐工", user("162").get("brand"));
    }

    @Test
    public void h7PinEndsUnpaid() {
        // Called before the profile opens, as in each test that presses pay; without it the pay
        // press stops at an install prompt (see ServicesJobsTest's merchant pin test).
        AppDriver.weChat();
        profile("13800000003", "MyDriverPersonInfoFragment", "置顶");
        // Counted after login, so only the order this pin creates is measured; that order is then
        // read at index before, the end of the list.
        int before = ExcavatorServer.kind("payment/order").size();
        app.swipeTo(R.id.tv_top).click(R.id.tv_top).until(() -> app.screen().contains("置顶信息15元一条"));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        assertEquals(before + 1, ExcavatorServer.kind("payment/order").size());
        Map<String, Object> order = ExcavatorServer.kind("payment/order").get(before);
        assertEquals("top/personal", order.get("item"));
        // State 0 is the order as created, with nothing paid, and the button keeps its unpinned
        // label.
        assertEquals(0, order.get("state"));
        assertEquals("置顶", text(R.id.tv_top));
    }

    /** Opening the trailer or logistics profile changes none of its choices on the server. */
    @Test
    public void openingTrailerAndLogisticsProfilesSendsNoEdit() {
        profile("13800000160", "MyTrailerPersonInfoFragment", "平板拖车");
        // A second of running gives any request sent on opening time to reach the server before
        // the null check.
        app.run(1000);
        assertNull(user("160").get("identity"));
        // The stored value changes only on a user's choice: tapping the person option writes
        // identity 1.
        app.swipeTo(R.id.rb_person).click(R.id.rb_person).until(() -> "1".equals(user("160").get("identity")));
        app.close();
        profile("13800000161", "MyLogisticsPersonInfoFragment", "顺达物流");
        app.run(1000);
        assertTrue(((RadioButton) app.find(R.id.rb_logistics)).isChecked());
        // The logistics option shows as checked, yet the stored transport type stays empty.
        assertEquals("", user("161").get("transportType"));
    }

    @Test
    public void forkliftSalesWithoutABrandIsRefused() {
        profile("13800000163", "MyPersonInfoFwFragment", "周平");
        app.until(() -> ((RadioButton) app.find(R.id.rb_cz)).isChecked());
        app.swipeTo(R.id.rb_xs).click(R.id.rb_xs).until(() -> app.screen().contains("请输入销售品牌"));
        // button1 is the dialog's positive button, pressed with no brand typed; run(0) lets the
        // toast post.
        app.click(android.R.id.button1).run(0);
        assertEquals("请输入销售的品牌名称", AppDriver.toast());
        // String.valueOf compares the stored sale type whether it is held as text or as a number;
        // it stays 1 after the refusal.
        assertEquals("1", String.valueOf(user("163").get("saleType")));
    }

    /** The provider of this phone on its own profile from Mine, once it shows this text. */
    private void profile(String phone, String fragment, String shown) {
        // Stores a signed-in session for this phone before launch, so the app starts already
        // logged in.
        AppDriver.session(phone, "123456");
        app = new AppDriver().launch();
        app.home();
        app.run(6000);
        app.until(() -> app.top() instanceof MainActivity);
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500);
        // The screen text includes the fragment's class name, so this wait holds only while that
        // role's profile is showing the expected text.
        app.swipeTo(R.id.layout_person).click(R.id.layout_person).until(() -> app.screen().contains(fragment) && app.screen().contains(shown));
    }

    private String text(int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    private static Map<String, Object> user(String id) {
        // Looks up the stored user record by id; the tests pair each phone with its record's id,
        // for example 13800000002 with 2.
        return ExcavatorServer.find(ExcavatorServer.kind("user"), id);
    }

    /** Taps the shown text in the dialog over the screen (the row that holds it takes the tap). */
    private void tap(String text) {
        Dialog dialog = app.dialog();
        View view = AppDriver.withText(dialog.getWindow().getDecorView(), text);
        // Fails with a dump of the whole screen, so a missing option can be seen.
        if (view == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        AppDriver.press(AppDriver.reach(view));
        // run(0) lets the posted click handling finish before the caller checks anything.
        app.run(0);
    }
}
