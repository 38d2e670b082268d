package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.server.ExcavatorServer;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H1 to H7: financing, feng-shui, insurance, certificates, shop goods and the profiles. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    @Test
    public void h1FinancingApplicationIsStored() {
        start("13800000000");
        app.click(R.id.esjr).until(() -> app.screen().contains("FinancialServiceFragment"));
        app.type(R.id.name, "王建国").type(R.id.phone, "13800000000");
        app.click(R.id.province);
        tap(app, "广东省");
        app.click(R.id.sb_hgz_rb_y);
        app.click(R.id.submit).until(() -> "已提交!".equals(toast()));
        Map<String, Object> sent = last("user/finance");
        assertEquals("王建国", sent.get("name"));
        assertEquals("440000", sent.get("provinceId"));
        assertEquals("1", sent.get("certificateState"));
    }

    @Test
    public void h2FengShuiMasterConsultationGoesToPayment() {
        start("13800000000");
        weChat();
        app.click(R.id.zx).until(() -> app.screen().contains("周大师"));
        tapRow(app, "周大师");
        app.until(() -> app.screen().contains("咨询费88元一次") && app.dialog() == null);
        app.click(R.id.submit);
        assertTrue(app.screen(), app.screen().contains("咨询服务费88元一次"));
        app.click(R.id.tv_pay).until(() -> String.valueOf(toast()).startsWith("支付失败"));
        assertEquals("master", last("payment/order").get("item"));
        assertEquals("1", last("payment/order").get("itemId"));
    }

    @Test
    public void h3InsurerByRegionThenContact() {
        start("13800000000");
        weChat();
        app.click(R.id.tgdr).until(() -> app.screen().contains("平安工程机械险"));
        app.click(R.id.select_address_layout);
        tap(app, "北京市");
        app.until(() -> !app.screen().contains("平安工程机械险"));
        app.click(R.id.select_address_layout);
        tap(app, "广东省");
        app.until(() -> app.screen().contains("平安工程机械险"));
        tapRow(app, "平安工程机械险");
        app.until(() -> app.screen().contains("联系保险员") && app.dialog() == null);
        app.click(R.id.submit);
        assertTrue(app.screen(), app.screen().contains("咨询服务费3000元一次"));
        app.click(R.id.tv_pay).until(() -> String.valueOf(toast()).startsWith("支付失败"));
        assertEquals("insurer", last("payment/order").get("item"));
    }

    /** WeChat is on the phone, so payments reach the billing stand-in. */
    private static void weChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(AppDriver app, String text) {
        View view = withText(app.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        app.run(0);
    }

    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /** The user of this phone with a stored session, the app launched to its home. */
    private void start(String phone) {
        AppDriver.session(phone, "123456");
        app = new AppDriver().launch();
        app.until(MainActivity.class);
        // The day's sign-in prompt comes up over home: the user closes it.
        app.until(() -> app.dialog() != null).click(R.id.close);
        app.until(() -> app.dialog() == null);
    }

    /** Taps the shown text, in the dialog over the screen or else on it. */
    private static void tap(AppDriver app, String text) {
        Dialog dialog = app.dialog();
        View view = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        if (view == null) view = withText(app.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        view.performClick();
        app.run(0);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the newest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        View text = toast.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    /** The newest record the server stored of this kind. */
    private static Map<String, Object> last(String kind) {
        List<Map<String, Object>> recs = ExcavatorServer.kind(kind);
        assertTrue(kind + " is empty", !recs.isEmpty());
        return recs.get(recs.size() - 1);
    }
}
