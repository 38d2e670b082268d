/*
 * Runs the learning screens as a user under Robolectric: lessons, materials, teacher videos, fault
 * codes, drawings and membership. Each test checks toasts, the player state, the URLs of loaded
 * PDFs and the orders and comments the server stored. Each test launches through home(). Paid
 * flows end at a payment-failure message, and order() then asserts that the newest order for the
 * item is still unpaid. View lookups search every showing dialog, newest first, then the top
 * activity, visiting only visible views. Waits poll through app.until instead of sleeping. The
 * default EventBus is cleared before each test, and the app is closed after.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** G1–G11: lessons, materials, teachers' videos, fault codes, drawings and VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LearningJobsTest {

    /**
     * Set by home() and closed after each test.
     */
    private AppDriver app;

    /**
     * A fresh event bus, as a new process has: screens left open by an earlier test in this JVM
     * would otherwise take the fragments that this run's screens start.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // Clearing the static singleton by reflection makes the next EventBus.getDefault() build a
        // new bus with no subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void close() {
        // Still null when a test failed before home() launched the app.
        if (app != null) {
            app.close();
        }
    }

    @Test
    public void g1TopicLessonPlaysWhenFreeAndIsRefusedWhenNotBought() {
        AppDriver app = lesson(home("13800000000"));
        // Pressing play before any lesson is chosen is refused with a toast.
        tap(app, R.id.img_play);
        assertEquals("请选择课程!", AppDriver.toast());
        tapText(app, "第二课 主泵拆装");
        assertEquals("您还未购买课程哦,请购买后观看!", AppDriver.toast());
        tapText(app, "第一课 液压基础");
        SuperPlayerView player = shown(app, R.id.video);
        // The free first lesson must reach PLAYING. The unbought second one was refused above.
        app.until(() -> player.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING);
    }

    @Test
    public void g1TopicCourseSearchListsOnlyMatchingCourses() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tap(app, R.id.ztpx);
        shows(app, "挖机维修实战课");
        TextView field = (TextView) visible(app, R.id.search_content);
        field.setText("推土机");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which
        // is how this field submits.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Waits for the old row to drop out, so the next search is checked against a list that
        // really changed.
        app.until(() -> !app.screen().contains("挖机维修实战课"));
        field.setText("液压");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shows(app, "挖机维修实战课");
    }

    @Test
    public void g2BuyingTheCourseOrOneLessonEndsUnpaid() {
        AppDriver app = lesson(home("13800000000"));
        AppDriver.weChat();
        tap(app, R.id.buy);
        shows(app, "￥199");
        tap(app, R.id.all_lesson);
        tap(app, R.id.tv_submit);
        pay(app, "199元"); // the course's own price
        assertTrue(AppDriver.toast(), AppDriver.toast().startsWith("支付失败"));
        // The whole course and the single lesson leave separate orders, with itemId "1" and "2".
        assertEquals("1", order("volume").get("itemId"));
        tap(app, R.id.sigle_lesson);
        tapText(app, "第二课 主泵拆装");
        tap(app, R.id.tv_submit);
        pay(app, "19元"); // the lesson's
        assertEquals("2", order("lesson").get("itemId"));
    }

    @Test
    public void g3FreeMaterialOpensAsPdfAndAPaidOneAsksToBuy() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tap(app, R.id.ztpx);
        tap(app, R.id.jsbd);
        tapText(app, "液压原理图解");
        tapText(app, "液压原理图纸");
        WebView pdf = shown(app, R.id.pdfview);
        // String.valueOf turns a URL that has not loaded yet into "null", so the wait keeps
        // polling instead of throwing.
        app.until(() -> String.valueOf(shadowOf(pdf).getLastLoadedUrl()).endsWith(ApiConfig.BASE_URL + "doc/hydraulic.pdf"));
        app.back(); // the first back closes the document's wait dialog
        app.back();
        app.back();
        AppDriver.weChat();
        tapText(app, "维修手册合集");
        tapText(app, "小松PC200维修手册");
        // The second material is paid, so opening it asks for a purchase instead of loading the
        // PDF.
        assertEquals("请先购买专题资料", AppDriver.toast());
        pay(app, "49元");
        assertEquals("1", order("means").get("itemId"));
    }

    @Test
    public void g4CourseVipAsksForATierThenEndsUnpaid() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tapText(app, "开通课程会员");
        shows(app, "999元");
        tap(app, R.id.open);
        // Pressing open with no tier chosen is refused.
        assertEquals("请选择购买会员类型!", AppDriver.toast());
        AppDriver.weChat();
        tap(app, R.id.year_vip_n);
        shows(app, "299元");
        tap(app, R.id.open);
        // The failure shows in a tip dialog, not a toast, so tipped() is used here.
        tipped(app, "支付失败");
        // The year tier is stored as type "1" on the svip order.
        assertEquals("1", order("svip").get("type"));
    }

    @Test
    public void g5AppVipFromMineShowsPricesAndEndsUnpaid() {
        AppDriver app = home("13800000000");
        tap(app, R.id.bt_main_me);
        tap(app, R.id.vip_bg);
        shows(app, "19元");
        tap(app, R.id.open);
        assertEquals("请选择购买会员类型!", AppDriver.toast());
        AppDriver.weChat();
        tap(app, R.id.layout_vip_n);
        shows(app, "￥299");
        tap(app, R.id.open);
        tipped(app, "支付失败");
        // The app membership order stores type "4".
        assertEquals("4", order("vip").get("type"));
    }

    @Test
    public void g6TeacherVideoPlaysWhenFreeAndAPaidOneEndsUnpaid() {
        AppDriver app = video(home("13800000000"), "挖机日常保养");
        tap(app, R.id.img_play);
        SuperPlayerView player = shown(app, R.id.video);
        app.until(() -> player.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING);
        // Leaves the player before opening the paid video.
        app.back();
        AppDriver.weChat();
        tapText(app, "液压系统入门");
        shows(app, "从原理到故障排查");
        tap(app, R.id.img_play);
        pay(app, "9.9元"); // 990 fen
        assertEquals("1", order("video").get("itemId"));
    }

    @Test
    public void g7FaultCodeOfABrandIsFoundAndItsVideoEndsUnpaid() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tap(app, R.id.gzdm);
        tapText(app, "小松");
        shows(app, "小松故障代码");
        // The brand page first shows code E02, before any search.
        shows(app, "故障代码: E02");
        ((TextView) shown(app, R.id.search_content)).setText("E05");
        tap(app, R.id.search_btn);
        // The search for E05 shows that code's fault point.
        shows(app, "故障点: 检查调速器拉杆及电机");
        AppDriver.weChat();
        tap(app, R.id.img_play);
        pay(app, "29元");
        assertEquals("2", order("fault").get("itemId"));
    }

    @Test
    public void g8DrawingsCasesAndPinsOfABrandOpenTheirDocuments() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tap(app, R.id.tzzl);
        tapText(app, "小松");
        // The drawing category is chosen from a ListView dialog, so pick() is used instead of
        // tapText.
        pick(app, "液压图");
        tapText(app, "PC200液压原理图");
        WebView pdf = shown(app, R.id.pdfview);
        app.until(() -> String.valueOf(shadowOf(pdf).getLastLoadedUrl()).endsWith(ApiConfig.BASE_URL + "doc/pc200.pdf"));
        back(app, 4); // the first closes the document's wait dialog
        tap(app, R.id.gzal);
        tapText(app, "小松");
        shows(app, "小松故障目录");
        tapText(app, "小松PC200动作慢案例");
        // The case opens a photo viewer, found by its fragment class name in the screen dump.
        app.until(() -> app.screen().contains("PhotoViewFragment"));
        back(app, 3);
        tap(app, R.id.zjdy);
        tapText(app, "小松");
        shows(app, "PC200电脑板针脚定义");
    }

    @Test
    public void g9TeacherProfileShowsTheTeacherAndTheirCourses() {
        AppDriver app = video(home("13800000000"), "液压系统入门");
        tap(app, R.id.relative_more);
        shows(app, "工作经验：15年");
        shows(app, "液压系统入门");
    }

    @Test
    public void g9MoreVideosOfTheTeacherAndRatingTheTeacher() {
        AppDriver app = video(home("13800000000"), "液压系统入门");
        tap(app, R.id.relative_more);
        shows(app, "工作经验：15年");
        // A second press on relative_more, now on the profile, lists the teacher's other videos.
        tap(app, R.id.relative_more);
        shows(app, "挖机日常保养");
        shows(app, "从原理到故障排查");
        app.back();
        tap(app, R.id.evaluate);
        ((TextView) shown(app, R.id.et_comment)).setText("陈老师讲课耐心");
        tap(app, R.id.send_comment);
        shows(app, "陈老师讲课耐心");
        // The comment on the teacher is sent with type "11" and _parent "1".
        Map<String, Object> c = AppDriver.last("user/comment");
        assertEquals("11", c.get("type"));
        assertEquals("1", c.get("_parent"));
    }

    @Test
    public void g10CommentOnAVideoAppearsInItsList() {
        AppDriver app = video(home("13800000000"), "液压系统入门");
        tap(app, R.id.evaluate);
        ((TextView) shown(app, R.id.et_comment)).setText("讲得透彻,受益匪浅");
        tap(app, R.id.send_comment);
        shows(app, "讲得透彻,受益匪浅");
        Map<String, Object> c = AppDriver.last("user/comment");
        // A comment on the video itself is sent with type "12", unlike the teacher comment in g9.
        assertEquals("12", c.get("type"));
        assertEquals("讲得透彻,受益匪浅", c.get("content"));
    }

    @Test
    public void g11CourseErrorReportIsSent() {
        AppDriver app = video(home("13800000000"), "液压系统入门");
        tap(app, R.id.video_feedBack);
        app.until(com.solritro.excavatorservice.jzq.trade.VideoFeedBackActivity.class);
        tapText(app, "课程纠错");
        // The error-report page is a fragment, so its views are taken from the resumed fragment
        // instead of the window roots.
        View page = page(app, com.solritro.excavatorservice.jzq.trade.fragment.VideoCourseErrorFragment.class);
        AppDriver.press(AppDriver.reach(page.findViewById(R.id.rb_knowledgeNo)));
        ((TextView) page.findViewById(R.id.edit_content)).setText("第3分钟说错");
        AppDriver.press(AppDriver.reach(page.findViewById(R.id.tv_submit)));
        app.until(() -> "反馈成功".equals(AppDriver.toast()));
        Map<String, Object> f = AppDriver.last("lecturer/video/feedback");
        // The report ties to video "1" with type "2" and the typed description.
        assertEquals("1", f.get("videoId"));
        assertEquals("2", f.get("type"));
        assertEquals("第3分钟说错", f.get("description"));
    }

    // ---- rules and error paths ----

    @Test
    public void faultCodeSearchIgnoresABlankCodeShowsNoResultForAnUnknownOneAndPaysOnlyWithWeChat() {
        AppDriver app = home("13800000000");
        tap(app, R.id.jxsp);
        tap(app, R.id.gzdm);
        tapText(app, "小松");
        tapText(app, "E05");
        shows(app, "故障代码: E05");
        RecyclerView recommended = shown(app, R.id.irc);
        app.until(() -> recommended.getAdapter().getItemCount() == 0); // E05 recommends none: no old row is left to tap
        TextView search = shown(app, R.id.search_content);
        // An empty search leaves the E05 result on screen.
        search.setText("");
        tap(app, R.id.search_btn);
        app.run(500);
        shows(app, "故障代码: E05");
        // Counts the orders beforehand to show that pressing pay stores one even when payment
        // cannot start.
        int orders = ExcavatorServer.kind("payment/order").size();
        tap(app, R.id.img_play);
        app.until(() -> app.dialog() != null && app.screen().contains("29元"));
        app.swipeTo(R.id.liner_pay).click(R.id.liner_pay);
        app.until(() -> "请先安装微信".equals(AppDriver.toast()));
        // Exactly one new order was stored, even though the payment could not start.
        assertEquals(orders + 1, ExcavatorServer.kind("payment/order").size());
        if (app.dialog() != null) app.back(); // the pay sheet, when still open, closed by back
        // An unknown code (or one of spaces, which the page sends) finds nothing (no data, as the page expects): the result is hidden.
        search.setText("E99");
        tap(app, R.id.search_btn);
        // app.find is used because the local find() returns null for any view that is not VISIBLE,
        // so it could never return the GONE scroll view.
        app.until(() -> app.find(R.id.scrollView).getVisibility() == View.GONE);
    }

    @Test
    public void aBlankRatingOfTheTeacherIsNotSent() {
        AppDriver app = video(home("13800000000"), "液压系统入门");
        tap(app, R.id.relative_more);
        tap(app, R.id.evaluate);
        // Counts the stored comments before sending.
        int comments = ExcavatorServer.kind("user/comment").size();
        ((TextView) shown(app, R.id.et_comment)).setText("   ");
        tap(app, R.id.send_comment);
        app.run(500);
        // A comment of spaces must leave the count unchanged.
        assertEquals(comments, ExcavatorServer.kind("user/comment").size());
    }

    // ---- helpers: the user's way through the screens ----

    /** Picks this item of the list dialog shown. */
    private static void pick(AppDriver app, String text) {
        // A one-slot array lets the polling lambda hand the ListView it found back to the loop
        // below.
        android.widget.ListView[] list = new android.widget.ListView[1];
        app.until(() -> app.dialog() != null && (list[0] = listIn(app.dialog().getWindow().getDecorView())) != null
                && list[0].getChildCount() > 0);
        // Compares String.valueOf of each adapter item with the text, then clicks that position
        // through the shadow. A row that is not laid out can still be clicked this way.
        for (int i = 0; i < list[0].getCount(); i++) {
            if (text.equals(String.valueOf(list[0].getItemAtPosition(i)))) {
                shadowOf(list[0]).performItemClick(i);
                app.run(0);
                return;
            }
        }
        // Reached only when no item's string equals the text.
        throw new AssertionError("no " + text + " in " + app.screen());
    }

    /**
     * Depth-first, returning the first ListView found. Unlike find(), it does not check
     * visibility.
     */
    private static android.widget.ListView listIn(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView l = listIn(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /** Goes back this many times. */
    private static void back(AppDriver app, int times) {
        // Calls run(0) after each Back so the screen can settle before the next one.
        for (int i = 0; i < times; i++) {
            app.back();
            app.run(0);
        }
    }

    /** A stored session of this user, launched to the main screen. */
    private AppDriver home(String phone) {
        // The session is stored before launch so the app starts signed in.
        AppDriver.session(phone, "123456");
        app = new AppDriver().launch();
        app.home();
        return app;
    }

    /** Home 精选视频 → 专题培训 → the seeded course. */
    private static AppDriver lesson(AppDriver app) {
        tap(app, R.id.jxsp);
        tap(app, R.id.ztpx);
        tapText(app, "挖机维修实战课");
        // Waits for the second lesson row, so callers know the lesson list has loaded.
        shows(app, "第二课 主泵拆装");
        return app;
    }

    /** Home 精选视频 → the teacher's video with this title. */
    private static AppDriver video(AppDriver app, String title) {
        tap(app, R.id.jxsp);
        tapText(app, title);
        // Waits for the teacher line so callers know the video's detail page is open.
        shows(app, "讲师：陈老师");
        return app;
    }

    /** The view of the shown fragment of this class. */
    private static View page(AppDriver app, Class<? extends androidx.fragment.app.Fragment> type) {
        View[] v = new View[1];
        // Polls until the top activity's fragment tree holds a resumed fragment of the type. The
        // top activity must be a FragmentActivity.
        app.until(() -> (v[0] = page(((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager(), type)) != null);
        return v[0];
    }

    private static View page(androidx.fragment.app.FragmentManager fm, Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // A match that is not resumed is not returned; its child fragments are searched
            // instead.
            View v = type.isInstance(f) && f.isResumed() ? f.getView() : page(f.getChildFragmentManager(), type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The pay dialog shows the price; 支付 goes to the billing stand-in. */
    private static void pay(AppDriver app, String price) {
        // Waits for the pay dialog to show this price, then scrolls to the pay row before clicking
        // it.
        app.until(() -> app.dialog() != null && app.screen().contains(price));
        app.swipeTo(R.id.liner_pay).click(R.id.liner_pay);
        app.until(() -> AppDriver.toast() != null && AppDriver.toast().startsWith("支付失败"));
    }

    /** The newest unpaid order the server stored for this item. */
    private static Map<String, Object> order(String item) {
        // Scans from the newest order back, and the first one for the item must have state 0.
        List<Map<String, Object>> orders = ExcavatorServer.kind("payment/order");
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (item.equals(orders.get(i).get("item"))) {
                assertEquals(0, ((Number) orders.get(i).get("state")).intValue());
                return orders.get(i);
            }
        }
        // Reached only when no stored order has this item.
        throw new AssertionError("no order for " + item + ": " + orders);
    }

    /** Waits until a tip dialog (which closes by itself) has shown this text. */
    private static void tipped(AppDriver app, String text) {
        // Unlike roots(), this does not require isShowing, so a tip that has already closed itself
        // still counts.
        app.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
            List<TextView> all = new ArrayList<>();
            collect(d.getWindow().getDecorView(), null, all);
            return all.stream().anyMatch(t -> t.getText().toString().startsWith(text));
        }));
    }

    /** Waits until a shown text (on the screen or a dialog over it) contains this one. */
    private static void shows(AppDriver app, String text) {
        // Matches by substring against every non-empty TextView on all roots.
        app.until(() -> {
            List<TextView> all = new ArrayList<>();
            for (View root : roots(app)) {
                collect(root, null, all);
            }
            return all.stream().anyMatch(t -> t.getText().toString().contains(text));
        });
    }

    private static void tap(AppDriver app, int id) {
        View[] v = new View[1];
        app.until(() -> (v[0] = visible(app, id)) != null);
        AppDriver.press(AppDriver.reach(v[0]));
        app.run(0);
        // Only these two ids lead to a page with a first-visit guide to dismiss.
        if (id == R.id.jxsp || id == R.id.bt_main_me) {
            app.guides(1000); // the page's first-visit guide, closed by 知道了
        }
    }

    /** Taps the shown text: a list row (the whole row), else the text itself. */
    private static void tapText(AppDriver app, String text) {
        View[] v = new View[1];
        app.until(() -> (v[0] = withText(app, text)) != null);
        View row = v[0];
        // Climbs to the view directly under a RecyclerView, which is the row. If there is no
        // RecyclerView above, the text view itself is pressed.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppDriver.press(AppDriver.reach((row.getParent() instanceof RecyclerView ? row : v[0])));
        app.run(0);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shown(AppDriver app, int id) {
        View[] v = new View[1];
        app.until(() -> (v[0] = visible(app, id)) != null);
        return (V) v[0];
    }

    private static View visible(AppDriver app, int id) {
        // Dialogs come before the activity, so a matching id on a dialog wins over one behind it.
        for (View root : roots(app)) {
            View v = find(root, id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Exact text match. Within the first root that has any match, the last match in traversal
     * order is returned.
     */
    private static TextView withText(AppDriver app, String text) {
        for (View root : roots(app)) {
            List<TextView> found = new ArrayList<>();
            collect(root, text, found);
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
        }
        return null;
    }

    private static List<View> roots(AppDriver app) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest dialog first. Dismissed dialogs, and any without a window, are left out.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (app.top() != null) {
            roots.add(app.top().getWindow().getDecorView());
        }
        return roots;
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * A null text collects every non-empty TextView. Otherwise only exact matches are collected.
     * Hidden subtrees are skipped.
     */
    private static void collect(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (text == null ? ((TextView) view).length() > 0
                : text.contentEquals(((TextView) view).getText()))) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }
}
