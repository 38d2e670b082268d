/*
 * Drives the app under Robolectric through the second-hand mall, used-parts and difficult-parts
 * flows. Each test starts from a seeded user's stored session through home or located, and moves
 * between screens with press, tap, choose and enter. It waits on visible text with shows, then
 * checks either the record the server stored, through AppDriver.last, or the dial intent captured
 * by the shadow application. The lookup helpers share one rule: a shown dialog is searched before
 * the top activity's window, and a view counts only if it and every ancestor under the decor view
 * are VISIBLE. Posting tests fill a form and answer the image picker through pick, then expect the
 * new entry in the refreshed list.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.my.DifficultPartsDetailActivity;
import com.solritro.excavatorservice.jzq.my.DifficultPartsIssueActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** E1–E9: the second-hand mall, its machines and parts, used and difficult parts, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.Street.class, qualifiers = "w360dp-h1600dp")
public class MallJobsTest {

    @Test
    public void e1MallShowsMachinesADetailAndContactsTheSeller() {
        AppDriver app = home("13800000000");
        press(app, R.id.estb);
        // shows needs both the fragment name and the seeded machine, so this waits for the list to
        // load, not just for the fragment to open.
        shows(app, "MallFragment", "卡特320D");
        tap(app, "卡特320D");
        shows(app, "ExcavatorDetailFragment", "￥ 38万", "发布时间: 2024-05-03 09:00:00", "8000小时", "车况良好,手续齐全");
        Constants.SHARE_STATUS = true; // the share sheet of a first call was seen before
        // The static AppDriver.press is used instead of press(app, id), so no guide is closed and
        // the loop is not run before the started intent is read off the shadow application's
        // queue.
        AppDriver.press(AppDriver.reach(shown(app, R.id.mall_contact_seller)));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void e2SearchAndFilterMachinesThenPhoneFeedbackOnNoHit() {
        AppDriver app = home("13800000000");
        press(app, R.id.estb);
        shows(app, "MallFragment", "卡特320D");
        press(app, R.id.mall_layout_excavator);
        shows(app, "ErExcavatorFragment", "卡特320D");
        press(app, R.id.select_address_layout);
        choose(app, "广东省");
        // Waiting for the machine to disappear proves the province filter actually reloaded the
        // list, rather than leaving the unfiltered rows in place.
        app.until(() -> !app.screen().contains("卡特320D"));
        press(app, R.id.select_address_layout);
        choose(app, "北京市");
        // "北京市 ▼" is the selector's own label, so this checks both the chosen province and the
        // machine coming back.
        shows(app, "北京市 ▼", "卡特320D");
        enter(app, R.id.search_content, "zzz");
        press(app, R.id.search_btn);
        // A search that finds nothing opens the feedback dialog, and shows finds its text through
        // the shown-dialog list.
        shows(app, "FeedBackDialog");
        enter(app, R.id.content, "13800138000");
        press(app, R.id.query_submit);
        shows(app, "已反馈！");
        // last returns the newest record the server stored under this kind, and the typed phone
        // must arrive unchanged.
        assertEquals("13800138000", AppDriver.last("user/search/feedback").get("phone"));
    }

    @Test
    public void e3PublishAMachineShowsItInTheList() throws IOException {
        AppDriver app = home("13800000003");
        press(app, R.id.estb);
        shows(app, "MallFragment", "卡特320D");
        press(app, R.id.mall_layout_excavator);
        shows(app, "ErExcavatorFragment", "卡特320D");
        press(app, R.id.release);
        shows(app, "ReleaseExcavatorFragment");
        ((CheckBox) shown(app, R.id.agree)).setChecked(true);
        enter(app, R.id.name, "三一SY75");
        enter(app, R.id.price, "21万");
        enter(app, R.id.phone, "13800000003");
        enter(app, R.id.worklength, "3000");
        enter(app, R.id.address, "北京市东城区");
        enter(app, R.id.content, "自用小挖");
        press(app, R.id.date);
        // The date dialog is confirmed with whatever date it opens on.
        choose(app, "确定");
        region(app);
        pick(app, R.id.img_add, 2);
        press(app, R.id.submit);
        shows(app, "发布成功！");
        // The list shows the price without the space the detail uses: "￥21万" here against "￥ 38万"
        // in e1.
        shows(app, "ErExcavatorFragment", "三一SY75", "￥21万");
        Map<String, Object> rec = AppDriver.last("machine");
        assertEquals("21万", rec.get("productPrice"));
        // The image list must hold exactly as many entries as pick supplied.
        assertEquals(2, ((List<?>) rec.get("img")).size());
    }

    @Test
    public void e4SearchPartsAndOpenOne() {
        AppDriver app = home("13800000000");
        press(app, R.id.estb);
        shows(app, "MallFragment", "卡特320D");
        press(app, R.id.mall_layout_accessories);
        shows(app, "ErAccessoriesFragment", "小松PC200液压泵");
        enter(app, R.id.search_content, "液压泵");
        press(app, R.id.search_btn);
        tap(app, "小松PC200液压泵");
        // Both compatible models must appear, so the detail renders more than one model field.
        shows(app, "AccressoriesDetailFragment", "￥ 12000", "标准", "PC200-8", "PC220-8", "九成新拆机件");
    }

    @Test
    public void e5PublishPartsShowsThemInTheList() throws IOException {
        AppDriver app = home("13800000004");
        press(app, R.id.estb);
        shows(app, "MallFragment", "卡特320D");
        press(app, R.id.mall_layout_accessories);
        shows(app, "ErAccessoriesFragment", "小松PC200液压泵");
        press(app, R.id.release);
        shows(app, "ReleaseAccressoriesFragment");
        ((CheckBox) shown(app, R.id.agree)).setChecked(true);
        enter(app, R.id.name, "卡特320D主泵");
        enter(app, R.id.price, "8000");
        enter(app, R.id.phone, "13800000004");
        enter(app, R.id.spec, "原厂");
        enter(app, R.id.model, "320D");
        enter(app, R.id.general_model, "320C");
        region(app);
        pick(app, R.id.img_add, 1);
        press(app, R.id.submit);
        // Every other field is filled, so the description is the only missing field, and submit
        // stops at its tip.
        shows(app, "请输入描述！");
        app.until(() -> app.dialog() == null); // the tip closes by itself
        enter(app, R.id.content, "拆机主泵,包换");
        press(app, R.id.submit);
        shows(app, "发布成功！");
        // The part's price is listed as "￥8000", with no space, as for machines.
        shows(app, "ErAccessoriesFragment", "卡特320D主泵", "￥8000");
        Map<String, Object> rec = AppDriver.last("parts");
        assertEquals("卡特320D主泵", rec.get("productName"));
        assertEquals("320C", rec.get("generalModel"));
    }

    @Test
    public void e6UsedPartsBuyRequestsAndSalePostsListAndDetail() {
        // located is needed because the used-parts lists stay empty until a street fix arrives, as
        // the last-but-one test checks.
        AppDriver app = located("13800000000");
        press(app, R.id.ccj_qg);
        shows(app, "ComponentsDataFragment", "求购旧件(拆车件)", "求购日立ZX200回转马达");
        tap(app, "求购日立ZX200回转马达");
        shows(app, "ComponentsDetailFragment", "地址: 广州市天河区", "发布时间: 2024-05-04 10:00:00");
        // Two back presses leave the detail and then the list, returning to the screen that holds
        // the sale entry.
        app.top().onBackPressed();
        app.top().onBackPressed();
        press(app, R.id.ccj_cs);
        shows(app, "ComponentsDataFragment", "出售旧件(拆车件)", "出售拆车件:斗杆油缸一根");
        tap(app, "出售拆车件:斗杆油缸一根");
        // The sale post comes from the sale detail, not the buy request of the same id.
        shows(app, "ComponentsDetailFragment", "地址: 深圳市南山区", "发布时间: 2024-05-04 09:00:00");
        Constants.SHARE_STATUS = true;
        AppDriver.press(AppDriver.reach(shown(app, R.id.phone)));
        // The dialled number is the seller's from the sale post, not the number of the session
        // user.
        assertEquals("tel:13800000004", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void e7PublishAUsedPartsSalePostShowsItInTheList() throws IOException {
        AppDriver app = located("13800000004");
        press(app, R.id.ccj_cs);
        shows(app, "ComponentsDataFragment", "出售旧件(拆车件)", "出售拆车件:斗杆油缸一根");
        press(app, R.id.release);
        shows(app, "ReleaseComponentsFragment");
        enter(app, R.id.edit_content, "出售小松PC200回转支承");
        region(app);
        pick(app, R.id.img_add, 2);
        press(app, R.id.tv_submit);
        shows(app, "发布成功！");
        shows(app, "ComponentsDataFragment", "出售小松PC200回转支承", "北京市东城区");
        Map<String, Object> rec = AppDriver.last("old/sell");
        assertEquals("13800000004", rec.get("mobile"));
        assertEquals(2, ((List<?>) rec.get("img")).size());
    }

    @Test
    public void e8DifficultPartsCardListAndDetail() {
        AppDriver app = home("13800000004");
        // The difficult-parts card and its 更多 link are on the home screen itself.
        shows(app, "各类疑难配件代找", "更多");
        Constants.SHARE_STATUS = true;
        AppDriver.press(AppDriver.reach(shown(app, R.id.item_phone)));
        assertEquals("tel:13800000004", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        press(app, R.id.tv_more);
        shows(app, "DifficultPartsFragment", "各类疑难配件代找");
        // The list reached from the home card hides the publish button, while e9 reaches it from
        // Mine, where the button can show.
        assertFalse("publish offered on the general list", app.find(R.id.img_issue).isShown());
        tap(app, "各类疑难配件代找");
        // until(Class) waits for the detail activity to be on top before its text is checked.
        app.until(DifficultPartsDetailActivity.class);
        shows(app, "各类疑难配件代找");
    }

    @Test
    public void e9VipPublishesADifficultPartOthersGetTheVipPrompt() throws IOException {
        // This session's user gets the membership prompt instead of the publish form.
        AppDriver app = home("13800000002");
        press(app, R.id.bt_main_me);
        press(app, R.id.tv_mine_difficult);
        shows(app, "DifficultPartsFragment");
        press(app, R.id.img_issue);
        shows(app, "您还不是蛙机通会员，无法查看更多信息！", "开通会员");
        // The seeded VIP of a type that Mine offers the entry to (it stays hidden for type 1).
        app = home("13800000153");
        press(app, R.id.bt_main_me);
        press(app, R.id.tv_mine_difficult);
        shows(app, "DifficultPartsFragment");
        press(app, R.id.img_issue);
        app.until(DifficultPartsIssueActivity.class);
        enter(app, R.id.edit_content, "求购卡特320D先导泵");
        enter(app, R.id.edit_phone, "13800000153");
        pick(app, R.id.img_add, 2);
        press(app, R.id.tv_submit);
        // Success here is a toast rather than a dialog, so it is polled through AppDriver.toast
        // instead of shows.
        app.until(() -> "发布成功".equals(AppDriver.toast()));
        shows(app, "DifficultPartsFragment", "求购卡特320D先导泵");
        Map<String, Object> rec = AppDriver.last("accessory");
        assertEquals("13800000153", rec.get("mobile"));
        assertEquals(2, ((List<?>) rec.get("img")).size());
    }

    @Test
    public void usedPartsListsLoadOnlyAfterAStreetFix() {
        AppDriver app = home("13800000000");
        press(app, R.id.ccj_qg);
        shows(app, "ComponentsDataFragment", "求购旧件(拆车件)");
        // home sets no device position, so after 1.5 s of running the seeded buy request must
        // still be absent; the failure message is the screen dump.
        app.run(1500);
        assertFalse(app.screen(), app.screen().contains("求购日立ZX200回转马达"));
    }

    @Test
    public void usedPartsFormNamesTheFirstMissingFieldAndSendsNothing() {
        AppDriver app = located("13800000000");
        press(app, R.id.ccj_qg);
        shows(app, "ComponentsDataFragment", "求购日立ZX200回转马达");
        press(app, R.id.release);
        shows(app, "ReleaseComponentsFragment");
        // Counted before any submit, so the final check proves that none of the rejected submits
        // posted.
        int posts = ExcavatorServer.kind("old/buy").size();
        press(app, R.id.tv_submit);
        shows(app, "请输入内容！");
        app.until(() -> app.dialog() == null); // the tip closes by itself
        enter(app, R.id.edit_content, "求购斗齿");
        press(app, R.id.tv_submit);
        shows(app, "请选择省！");
        app.until(() -> app.dialog() == null); // the tip closes by itself
        press(app, R.id.province);
        choose(app, "北京市");
        // Opening the district menu before a city is chosen gives the city tip, so the menus are
        // chained province, city, district.
        press(app, R.id.area);
        shows(app, "请选择市！");
        app.until(() -> app.dialog() == null); // the tip closes by itself
        press(app, R.id.city);
        choose(app, "北京市");
        press(app, R.id.tv_submit);
        // With only the district missing, submit stops at that tip and the form stays open.
        shows(app, "ReleaseComponentsFragment", "请选择区/县！");
        assertEquals(posts, ExcavatorServer.kind("old/buy").size());
    }

    /** As home, with a device position on a street: the used-parts lists load only after such a fix. */
    static AppDriver located(String phone) {
        // The fix is registered before launch, and the wait below ends once the app has stored the
        // latitude in Constants.
        AppDriver.position(23.13, 113.32, "天河路");
        AppDriver app = home(phone);
        app.until(() -> Constants.CURRENT_POSITION_LAT != null);
        return app;
    }

    /** Launches the app with the stored session of this seeded user, up to the home screen. */
    static AppDriver home(String phone) {
        AppDriver.session(phone, "123456");
        // home() brings the app to its home screen, and run(500) lets start-up work settle before
        // the first step.
        AppDriver app = new AppDriver().launch();
        app.home();
        app.run(500);
        return app;
    }

    /**
     * Appends each TextView's text on its own line, depth first; unlike the lookups below, it does
     * not skip hidden views.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append('\n').append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Runs until the screen, or a dialog or tip shown over it since the test began, shows every one of these texts (or screen and fragment names). */
    static void shows(AppDriver app, String... texts) {
        // The predicate is re-evaluated on each pass of until, rebuilding the text each time, so
        // late loads are picked up.
        app.until(() -> {
            StringBuilder screen = new StringBuilder(app.screen());
            // Because dialogs shown since the test began stay in this list, a tip that has closed
            // still matches; tests wait on app.dialog() == null to see it go.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getWindow() != null) {
                    texts(d.getWindow().getDecorView(), screen);
                }
            }
            for (String t : texts) {
                // A plain substring match, so "卡特320D" is also satisfied by "卡特320D主泵".
                if (screen.indexOf(t) < 0) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the view that shows this text, in the shown dialog or else on the screen (a row: the row). */
    static void tap(AppDriver app, String text) {
        app.guides(0); // a first-visit guide over the page is closed first, by its 知道了
        // The dialog is searched first, so a menu item is found even when the page beneath shows
        // the same text.
        View v = app.dialog() == null ? null : view(app.dialog().getWindow().getDecorView(), text);
        if (v == null) {
            v = view(app.top().getWindow().getDecorView(), text);
        }
        assertNotNull("no " + text + " on:\n" + app.screen(), v);
        // A text usually sits inside a row whose container handles the click, so this climbs to
        // the nearest clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        AppDriver.press(AppDriver.reach(v));
        // run(0) processes what the click posted before the next step.
        app.run(0);
    }

    /** The shown view with this id, in the shown dialog or else on the screen (hidden pages skipped). */
    static <V extends View> V shown(AppDriver app, int id) {
        View v = app.dialog() == null ? null : shown(app.dialog().getWindow().getDecorView(), id);
        if (v == null) {
            v = shown(app.top().getWindow().getDecorView(), id);
        }
        assertNotNull("no shown view " + id + " on:\n" + app.screen(), v);
        // The unchecked cast trusts the caller's expected type, and a mismatch throws at the
        // caller's assignment.
        @SuppressWarnings("unchecked")
        V view = (V) v;
        return view;
    }

    private static View shown(View v, int id) {
        // Hidden subtrees are pruned, so a hidden page holding the same id is skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are walked from last to first because later children draw over earlier
            // ones, so the topmost match wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the shown view with this id. */
    static void press(AppDriver app, int id) {
        app.guides(0); // a first-visit guide over the page is closed first, by its 知道了
        // reach is applied to the found view before the static press delivers the click.
        AppDriver.press(AppDriver.reach(shown(app, id)));
        app.run(0);
    }

    /** Types into the shown field with this id. */
    static void enter(AppDriver app, int id, String text) {
        ((TextView) shown(app, id)).setText(text);
    }

    private static View view(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole-text equality, unlike shows, so "卡特320D" does not match "卡特320D主泵".
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = view(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks 北京市 / 北京市 / 东城区 with the form's province, city and district menus. */
    static void region(AppDriver app) {
        // The order matters, because each menu depends on the choice before it, as the validation
        // test shows.
        press(app, R.id.province);
        choose(app, "北京市");
        press(app, R.id.city);
        choose(app, "北京市");
        press(app, R.id.area);
        choose(app, "东城区");
    }

    /** Waits for the menu or dialog that offers this text and taps it. */
    static void choose(AppDriver app, String text) {
        // Menus open asynchronously, and requiring the text inside the dialog means tap then takes
        // it from the dialog rather than the page.
        app.until(() -> app.dialog() != null && view(app.dialog().getWindow().getDecorView(), text) != null);
        tap(app, text);
    }

    /**
     * Taps the form's add-image button with the storage permissions granted, and answers the
     * picker it opens through the code's own result callback with small images.
     */
    static void pick(AppDriver app, int add, int count) throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        // Permissions are granted first, so pressing the button opens the picker directly instead
        // of asking for storage access.
        shadowOf(context).grantPermissions(Constants.PERMISSIONS_STORAGE);
        AppDriver.press(AppDriver.reach(shown(app, add)));
        Intent picker = shadowOf(context).getNextStartedActivity();
        // The started intent must target the picture-selector library's package, and the failure
        // message prints the intent.
        assertTrue(String.valueOf(picker), picker.getComponent().getClassName().startsWith("com.luck.picture"));
        // The images go back through the app's own result callback, standing in for what the
        // picker would return.
        AppDriver.pickImages(count);
        // run(0) lets the form handle the returned images before the next step.
        app.run(0);
    }

}
