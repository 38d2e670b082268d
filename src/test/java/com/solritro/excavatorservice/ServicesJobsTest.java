/*
 * Runs whole user journeys through the app's service features, from taps on the home screen to the
 * records the server keeps. They cover a financing form, paid consultations with a master and an
 * insurer, operator certificate applications, a merchant's shop goods, and the merchant's own
 * profile and pin. Every test calls start, which restores a phone's session, launches the app and
 * closes the sign-in prompt over home, keeping the driver in app for the helpers and for close.
 * Image fields are filled through pick, and list rows and dialog options through tapRow and tap;
 * both tap helpers fail with a dump of the screen when the text is absent. Where a test presses
 * pay, it waits for a toast starting with 支付失败 and then checks the unpaid order that was created.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.UpdateIntroduceActivity;
import com.solritro.excavatorservice.jzq.my.UpdateNameActivity;
import com.solritro.excavatorservice.jzq.my.UpdatePhoneActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H1 to H7: financing, feng-shui, insurance, certificates, shop goods and the profiles. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    @Test
    public void h1FinancingApplicationIsStored() {
        start("13800000000");
        app.swipeTo(R.id.esjr).click(R.id.esjr).until(() -> app.screen().contains("FinancialServiceFragment"));
        app.type(R.id.name, "王建国").type(R.id.phone, "13800000000");
        app.swipeTo(R.id.province).click(R.id.province);
        // Taps the province in the picker the click opened; the server record gets that province's
        // id, not its name.
        tap(app, "广东省");
        app.swipeTo(R.id.sb_hgz_rb_y).click(R.id.sb_hgz_rb_y);
        app.swipeTo(R.id.submit).click(R.id.submit).until(() -> "已提交!".equals(AppDriver.toast()));
        Map<String, Object> sent = AppDriver.last("user/finance");
        assertEquals("王建国", sent.get("name"));
        // The province is sent as an id string, here 440000 for the one tapped.
        assertEquals("440000", sent.get("provinceId"));
        // Choosing the yes option is stored as 1.
        assertEquals("1", sent.get("certificateState"));
    }

    @Test
    public void h2FengShuiMasterConsultationGoesToPayment() {
        start("13800000000");
        // Needed before paying: without it the pay press ends at an install prompt, as
        // merchantPinNeedsWeChatAndStaysUnpinnedWhenUnpaid shows.
        AppDriver.weChat();
        app.swipeTo(R.id.zx).click(R.id.zx).until(() -> app.screen().contains("周大师"));
        tapRow(app, "周大师");
        // The master's own record (its pictures in the banner) has come: until then the button is inert.
        app.until(() -> app.screen().contains("咨询费88元一次") && app.dialog() == null
                && ((Banner<?, ?>) app.find(R.id.banner)).getAdapter() != null);
        // No wait follows: the price dialog is asserted right after the click.
        app.swipeTo(R.id.submit).click(R.id.submit);
        assertTrue(app.screen(), app.screen().contains("咨询服务费88元一次"));
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        // The order records what was bought: item master, with itemId 1 naming which master.
        assertEquals("master", AppDriver.last("payment/order").get("item"));
        assertEquals("1", AppDriver.last("payment/order").get("itemId"));
    }

    @Test
    public void h3InsurerByRegionThenContact() {
        start("13800000000");
        AppDriver.weChat();
        app.swipeTo(R.id.tgdr).click(R.id.tgdr).until(() -> app.screen().contains("平安工程机械险"));
        app.swipeTo(R.id.select_address_layout).click(R.id.select_address_layout);
        // Choosing 北京市 removes the listed insurer and choosing 广东省 brings it back, so the list
        // follows the chosen region.
        tap(app, "北京市");
        app.until(() -> !app.screen().contains("平安工程机械险"));
        app.swipeTo(R.id.select_address_layout).click(R.id.select_address_layout);
        tap(app, "广东省");
        app.until(() -> app.screen().contains("平安工程机械险"));
        tapRow(app, "平安工程机械险");
        // Waits for the detail page and for any loading dialog to close before submit is pressed.
        app.until(() -> app.screen().contains("联系保险员") && app.dialog() == null);
        app.swipeTo(R.id.submit).click(R.id.submit);
        // The price text is the insurer's own: 3000, against the master's 88.
        assertTrue(app.screen(), app.screen().contains("咨询服务费3000元一次"));
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        assertEquals("insurer", AppDriver.last("payment/order").get("item"));
    }

    @Test
    public void h4CertificateApplicationAndChangeArePaidFor() throws IOException {
        start("13800000000");
        AppDriver.weChat();
        // The order list and its size are captured before the flow; the waits below poll
        // orders.size() on this same list to count the orders this test adds.
        List<Map<String, Object>> orders = ExcavatorServer.kind("payment/order");
        int before = orders.size();
        app.swipeTo(R.id.czz).click(R.id.czz).until(() -> app.screen().contains("申请操作证"));
        // The form's price and work types load first (their answers close any tip shown).
        app.swipeTo(R.id.apply).click(R.id.apply).until(() -> app.screen().contains("￥99")).run(500);
        app.type(R.id.name, "王建国").type(R.id.phone, "13800000000").type(R.id.email, "北京市朝阳区望京");
        app.swipeTo(R.id.submit).click(R.id.submit);
        // Submitting without a work type shows a tip and sends nothing; the tip must close before
        // the next click.
        assertTrue(app.screen(), app.screen().contains("请选择操作证工种"));
        app.until(() -> app.dialog() == null).swipeTo(R.id.type).click(R.id.type);
        tap(app, "挖掘机操作证");
        // Two of the three images are picked, so the next submit is refused for missing pictures.
        pick(R.id.cer_z);
        pick(R.id.cer_f);
        app.swipeTo(R.id.submit).click(R.id.submit);
        assertTrue(app.screen(), app.screen().contains("请上传所有需要的图片"));
        app.until(() -> app.dialog() == null);
        pick(R.id.cer_p);
        // Waits for exactly one new order; run(500) then lets the screen settle before the check
        // that the form stayed open.
        app.swipeTo(R.id.submit).click(R.id.submit).until(() -> orders.size() == before + 1).run(500);
        // Unpaid: the order stays open and so does the form (only a paid one closes it).
        assertTrue(app.screen(), app.screen().contains("CerApplyFragment"));
        Map<String, Object> applied = AppDriver.last("user/certificate");
        // The work type tapped is stored as code 1.
        assertEquals("1", applied.get("type"));
        assertEquals("王建国", applied.get("applicant"));
        // All three picked images are sent with the application.
        assertEquals(3, ((List<?>) applied.get("img")).size());
        // The order's itemId points at the stored certificate, which ties the payment to the
        // application.
        assertEquals(applied.get("id"), AppDriver.last("payment/order").get("itemId"));
        assertEquals(0, AppDriver.last("payment/order").get("state"));
        // Going back from the still-open form returns to the certificate page, where the change
        // option is found.
        app.top().onBackPressed();
        app.until(() -> app.screen().contains("操作证换证")).swipeTo(R.id.apply_date).click(R.id.apply_date);
        app.until(() -> app.screen().contains("￥50")).run(500); // a change costs less than an application
        app.type(R.id.name, "王建国").type(R.id.phone, "13800000000").type(R.id.email, "北京市朝阳区望京");
        // A change takes four images, the fourth on cer_c, and no work type.
        for (int id : new int[]{R.id.cer_z, R.id.cer_f, R.id.cer_p, R.id.cer_c}) pick(id);
        // before + 2: one order for the application and one for the change.
        app.swipeTo(R.id.submit).click(R.id.submit).until(() -> orders.size() == before + 2);
        assertEquals(4, ((List<?>) AppDriver.last("user/certificate").get("img")).size());
        assertEquals(AppDriver.last("user/certificate").get("id"), AppDriver.last("payment/order").get("itemId"));
    }

    @Test
    public void h5MyShopGoodsVipToAddAndDelete() {
        start("13800000004");
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).until(() -> app.screen().contains("我的店铺")).swipeTo(R.id.tv_myshop).click(R.id.tv_myshop);
        app.until(() -> app.screen().contains("PC200液压泵") && app.screen().contains("斗齿"));
        app.swipeTo(R.id.add).click(R.id.add);
        // This account is not a member, so adding goods is refused with a dialog.
        assertTrue(app.screen(), app.screen().contains("您还不是蛙机通会员"));
        // Dismissed directly, so the delete below reaches the shop list and not the dialog.
        app.dialog().dismiss();
        View row = AppDriver.withText(app.top().getWindow().getDecorView(), "斗齿");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppDriver.press(AppDriver.reach(row.findViewById(R.id.del)));
        app.run(0);
        // Confirms the delete in the dialog that the delete button opened.
        tap(app, "确定");
        app.until(() -> !app.screen().contains("斗齿"));
        assertTrue(app.screen().contains("PC200液压泵"));
        // The goods shown as 斗齿 was stored under id 2; it is gone from the server, not only
        // hidden.
        assertEquals(null, ExcavatorServer.find(ExcavatorServer.kind("shop/goods"), "2"));
    }

    @Test
    public void h5VipMerchantAddsGoodsThatShowInTheShop() throws IOException {
        // A VIP shop owner (the billing stand-in grants no VIP; a seeded one would join the shop lists).
        AppDriver.server();
        // Set before start, so the owner is a member from the first launch; without it the add
        // press opens the refusal dialog, as in the test above.
        ExcavatorServer.find(ExcavatorServer.kind("user"), "4").put("vip", 1);
        start("13800000004");
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).until(() -> app.screen().contains("我的店铺")).swipeTo(R.id.tv_myshop).click(R.id.tv_myshop);
        app.until(() -> app.screen().contains("斗齿")).swipeTo(R.id.add).click(R.id.add);
        app.until(() -> app.screen().contains("AddGoodsFragment"));
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        // Missing fields are reported one at a time: the name first, then the image.
        assertEquals("请填写产品名称", AppDriver.toast());
        app.type(R.id.name, "履带板").swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        assertEquals("请上传产品图片", AppDriver.toast());
        pick(R.id.img_add);
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit);
        // The tip closes as soon as the reloaded list answers (its observer ends any wait dialog).
        app.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> AppDriver.withText(d.getWindow().getDecorView(), "发布成功！") != null));
        // The form closes, and the reloaded list holds both the new goods and the old one.
        app.until(() -> app.screen().contains("履带板") && app.screen().contains("斗齿") && !app.screen().contains("AddGoodsFragment"));
        // The stored goods belongs to the logged-in user 4 and carries the one picked image.
        assertEquals("4", AppDriver.last("shop/goods").get("userId"));
        assertEquals(1, ((List<?>) AppDriver.last("shop/goods").get("img")).size());
    }

    @Test
    public void h6EditMerchantProfileThenPinIt() throws IOException {
        start("13800000004");
        AppDriver.weChat();
        // The server's record of user 4, read after each edit to see what the app saved.
        Map<String, Object> me = ExcavatorServer.find(ExcavatorServer.kind("user"), "4");
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500).swipeTo(R.id.layout_person).click(R.id.layout_person);
        app.until(() -> app.screen().contains("MyPersonInfoFragment") && app.screen().contains("原厂及副厂配件,全国发货"));
        pick(R.id.relative_head);
        // The picked head image is uploaded, and the avatar field then holds a path under upload/.
        app.until(() -> String.valueOf(me.get("avatar")).startsWith("upload/"));
        app.swipeTo(R.id.relative_birthday).click(R.id.relative_birthday);
        // The birthday row opens a popup window, not a dialog, so the test fetches it as the
        // application's latest popup.
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((DatePicker) dates.getContentView().findViewById(R.id.datePicker)).updateDate(1985, 5, 20);
        // The date is set and the popup dismissed with no other tap, and the row then shows the
        // new date.
        dates.dismiss();
        app.until(() -> shows(R.id.tv_birthday, "1985-06-20"));
        assertEquals("1985-06-20", me.get("birthday"));
        app.swipeTo(R.id.relative_address).click(R.id.relative_address).until(LocationCityAddressActivity.class);
        // The ok press waits until the area picker shows a first value; the address kept is the
        // pickers' first choices, left unchanged.
        app.until(() -> ((NumberPicker) app.find(R.id.wlv_area)).getDisplayedValues()[0].length() > 0);
        app.swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        app.until(() -> shows(R.id.tv_address, "山东省 济南市 历下区"));
        // The stored area is the district's id, 370102, not its text.
        assertEquals("370102", me.get("areaId"));
        // The rows hand their shown text to the editors: each editor opens with it.
        app.swipeTo(R.id.relative_name).click(R.id.relative_name).until(UpdateNameActivity.class);
        assertEquals("鑫源工程机械配件店", app.<TextView>find(R.id.update_edt_phone).getText().toString());
        app.type(R.id.update_edt_phone, "鑫源配件总店").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        app.until(() -> shows(R.id.tv_name, "鑫源配件总店"));
        app.swipeTo(R.id.relative_phone).click(R.id.relative_phone).until(UpdatePhoneActivity.class);
        assertEquals("13800000004", app.<TextView>find(R.id.update_edt_phone).getText().toString());
        app.type(R.id.update_edt_phone, "13900000004").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        app.until(() -> shows(R.id.tv_phone, "13900000004"));
        app.swipeTo(R.id.relative_content).click(R.id.relative_content).until(UpdateIntroduceActivity.class);
        assertEquals("原厂及副厂配件,全国发货", app.<TextView>find(R.id.edit_content).getText().toString());
        app.type(R.id.edit_content, "主营配件").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MainActivity.class);
        app.until(() -> shows(R.id.tv_content, "主营配件"));
        assertEquals("鑫源配件总店", me.get("nickname"));
        assertEquals("13900000004", me.get("mobile"));
        assertEquals("主营配件", me.get("introduce"));
        // A third store image: its thumbnail shows and the add button hides.
        RecyclerView images = app.find(R.id.recyclerView);
        pick(R.id.img_add);
        app.until(() -> images.getAdapter().getItemCount() == 3);
        // At three images the add button is gone, so no fourth image can be picked from this
        // screen.
        assertEquals(View.GONE, app.find(R.id.img_add).getVisibility());
        assertEquals(3, ((List<?>) me.get("img")).size());
        app.swipeTo(R.id.tv_top).click(R.id.tv_top).until(() -> app.screen().contains("置顶信息15元一条"));
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        assertEquals("top/personal", AppDriver.last("payment/order").get("item"));
    }

    @Test
    public void merchantEditorsSaveOnlyAnEditedNonBlankValue() {
        start("13800000004");
        Map<String, Object> me = ExcavatorServer.find(ExcavatorServer.kind("user"), "4");
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500).swipeTo(R.id.layout_person).click(R.id.layout_person);
        app.until(() -> shows(R.id.tv_name, "鑫源工程机械配件店"));
        app.swipeTo(R.id.relative_name).click(R.id.relative_name).until(UpdateNameActivity.class);
        app.type(R.id.update_edt_phone, "   ");
        assertEquals(false, app.find(R.id.tv_ok).isEnabled()); // a name of spaces is blank
        app.swipeTo(R.id.img_back).click(R.id.img_back).until(MainActivity.class);
        app.swipeTo(R.id.relative_phone).click(R.id.relative_phone).until(UpdatePhoneActivity.class);
        app.type(R.id.update_edt_phone, "");
        // An empty phone is refused in the same way.
        assertEquals(false, app.find(R.id.tv_ok).isEnabled());
        app.swipeTo(R.id.img_back).click(R.id.img_back).until(MainActivity.class);
        app.swipeTo(R.id.relative_content).click(R.id.relative_content).until(UpdateIntroduceActivity.class);
        app.type(R.id.edit_content, "");
        assertEquals(false, app.find(R.id.tv_ok).isEnabled());
        app.swipeTo(R.id.img_back).click(R.id.img_back).until(MainActivity.class);
        // Backing out of each editor left the rows as they were.
        assertTrue(shows(R.id.tv_name, "鑫源工程机械配件店") && shows(R.id.tv_phone, "13800000004"));
        // The stored nickname still differs from the name row's text, so backing out sent nothing.
        assertEquals("鑫源配件", me.get("nickname"));
        assertEquals("原厂及副厂配件,全国发货", me.get("introduce"));
    }

    @Test
    public void merchantPinNeedsWeChatAndStaysUnpinnedWhenUnpaid() {
        start("13800000004");
        List<Map<String, Object>> orders = ExcavatorServer.kind("payment/order");
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500).swipeTo(R.id.layout_person).click(R.id.layout_person);
        app.until(() -> shows(R.id.tv_top, "置顶"));
        app.swipeTo(R.id.tv_top).click(R.id.tv_top).until(() -> app.screen().contains("置顶信息15元一条"));
        // Cancelling the price dialog creates no order; the server holds none at this point.
        app.swipeTo(R.id.tv_cancel).click(R.id.tv_cancel);
        assertTrue(orders.isEmpty());
        app.swipeTo(R.id.tv_top).click(R.id.tv_top).until(() -> app.screen().contains("置顶信息15元一条"));
        // Without AppDriver.weChat() the pay press ends at this install prompt.
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> "请先安装微信".equals(AppDriver.toast()));
        AppDriver.weChat();
        app.swipeTo(R.id.tv_top).click(R.id.tv_top).until(() -> app.screen().contains("置顶信息15元一条"));
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        // Half a second more lets any reaction to the failed payment reach the row before it is
        // checked.
        app.run(500);
        assertEquals(0, AppDriver.last("payment/order").get("state"));
        // An unpaid pin leaves the button with its first label and still enabled, so the user can
        // try again.
        assertTrue(app.screen(), shows(R.id.tv_top, "置顶") && app.find(R.id.tv_top).isEnabled());
    }

    private boolean shows(int id, String text) {
        // Compares the exact text with no trimming, and throws if the view is not a TextView.
        return text.equals(app.<TextView>find(id).getText().toString());
    }

    /**
     * Presses the screen's image button and answers the gallery it opens, as a user picking one
     * small image does: the picker's result goes to the screen's own callback.
     */
    private void pick(int button) throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        // Granted before each press, so the press need not ask for storage access.
        shadowOf(context).grantPermissions(Constants.PERMISSIONS_STORAGE);
        app.run(1000); // the picker ignores a second open within a moment of the first
        AppDriver.press(AppDriver.reach(app.find(button)));
        // The gallery's launch intent, taken from the started activities; its class must be in the
        // com.luck.picture package.
        Intent gallery = shadowOf(context).getNextStartedActivity();
        assertTrue(String.valueOf(gallery), gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        // Answers with one image; run(0) lets the screen's callback handle it.
        AppDriver.pickImages(1);
        app.run(0);
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(AppDriver app, String text) {
        View view = AppDriver.withText(app.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        AppDriver.press(AppDriver.reach(view));
        app.run(0);
    }

    /**
     * Driver of the test's launch; start sets it and close shuts it after each test.
     */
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
        app.until(() -> app.dialog() != null).swipeTo(R.id.close).click(R.id.close);
        // No dialog may stay over home, or a test's first tap would land on it.
        app.until(() -> app.dialog() == null);
    }

    /** Taps the shown text, in the dialog over the screen or else on it. */
    private static void tap(AppDriver app, String text) {
        Dialog dialog = app.dialog();
        // The dialog is searched first, so an option in a dialog wins over the same text on the
        // screen beneath.
        View view = dialog == null ? null : AppDriver.withText(dialog.getWindow().getDecorView(), text);
        // With no dialog, or no match in it, the screen below is searched.
        if (view == null) view = AppDriver.withText(app.top().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        AppDriver.press(AppDriver.reach(view));
        app.run(0);
    }
}
