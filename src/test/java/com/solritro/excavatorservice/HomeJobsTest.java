/*
 * Tests home and the screens reached from it under Robolectric: the tabs of each user type, system
 * messages, daily sign-in and points, the exchange of points, the lottery page and its token
 * bridge, share, service search, repairmen, parts shops, search with its history and feedback, and
 * customer service. home logs a user in from a stored session and location, launches an AppDriver
 * and records it in apps, so that closeApps can finish every screen after the test. Fragments are
 * found by walking the visible fragments and their child managers, and lists by the first
 * RecyclerView in a view tree. Server-side effects are read, and sometimes set up, through the
 * ExcavatorServer.kind record lists, which record() searches by id.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.main.SigninFragment;
import com.solritro.excavatorservice.inquiryservice.fragment.InquiryServiceFragment;
import com.solritro.excavatorservice.inquiryservice.fragment.SearchFragment;
import com.solritro.excavatorservice.main.AccessoriesFragment;
import com.solritro.excavatorservice.main.RoleFragment;
import com.solritro.excavatorservice.main.CategorySecondFragment;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.main.MachineDetailFragment;
import com.solritro.excavatorservice.shop.ShopInfoFragment;
import com.solritro.excavatorservice.main.RepairHomepage;
import com.solritro.excavatorservice.main.RoleDetailfragment;
import com.solritro.excavatorservice.mine.fragment.MessageDetailFragment;
import com.solritro.excavatorservice.mine.fragment.SystemMessageFragment;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.wallet.PointFragment;
import com.solritro.excavatorservice.wallet.WithdrawFragment;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.constants.Constants;
import android.webkit.WebView;
import com.youth.banner.Banner;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B1 to B13: home, messages, daily sign-in and points, service providers, parts shops, customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.Street.class)
public class HomeJobsTest {

    /**
     * A new list for each test, since JUnit makes a new instance of the class for every test
     * method.
     */
    private final java.util.List<AppDriver> apps = new java.util.ArrayList<>();

    /** Closes what each test started, so that no screen of it still receives the app's events. */
    @After
    public void closeApps() {
        // Several users may be launched in one test, as in b1, and each is closed in turn.
        apps.forEach(HomeJobsTest::close);
    }

    /** Logs in the user by a stored session and waits for home and its tabs; the day's sign-in prompt closed. */
    private AppDriver home(String phone) {
        return home(phone, true);
    }

    /** Logs in the user by a stored session and waits for home and its tabs (and the sign-in prompt, unless closed). */
    private AppDriver home(String phone, boolean closePrompt) {
        AppDriver.session(phone, "123456");
        // The device knows where it is (Guangzhou), as the lists near the user need.
        AppDriver.position(23.13, 113.26, "天河路");
        AppDriver app = new AppDriver().launch();
        apps.add(app);
        // Without the prompt closed, home only waits for the main screen, so the test can use the
        // sign-in dialog itself.
        if (closePrompt) {
            app.home();
        } else {
            app.until(MainActivity.class);
        }
        // The parts-shop text appears once home's tabs are filled, which marks home as ready.
        app.until(() -> app.screen().contains("配件店"));
        return app;
    }

    /** The newest shown fragment of this class on the screen the user sees. */
    static <T extends Fragment> T shown(AppDriver app, Class<T> type) {
        // The top activity must be a FragmentActivity, or this cast fails.
        T found = search(((FragmentActivity) app.top()).getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on:\n" + app.screen());
        }
        return found;
    }

    /**
     * For each visible fragment a match among its children is preferred over the fragment itself,
     * and a later fragment replaces an earlier result, so the last visible match in the manager's
     * order is returned: with a list and a detail page added over it both visible, a search for
     * Fragment returns the detail. Hidden fragments and their children are skipped.
     */
    private static <T extends Fragment> T search(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            if (f.isVisible()) {
                T inner = search(f.getChildFragmentManager(), type);
                found = inner != null ? inner : type.isInstance(f) ? type.cast(f) : found;
            }
        }
        return found;
    }

    /** Waits for the fragment and the text on the screen. */
    static <T extends Fragment> T until(AppDriver app, Class<T> type, String text) {
        // Both the fragment and the text are checked on every poll, so a page that has opened but
        // not yet loaded its data does not count.
        app.until(() -> search(((FragmentActivity) app.top()).getSupportFragmentManager(), type) != null
                && app.screen().contains(text));
        return shown(app, type);
    }

    /** Taps the row at this adapter position in the first list of the fragment. */
    static void tapRow(AppDriver app, Fragment page, int position) {
        tapRow(app, page, position, View.NO_ID);
    }

    /** Taps the view with this id (or the row itself for NO_ID) in the row at this adapter position. */
    static void tapRow(AppDriver app, Fragment page, int position, int id) {
        RecyclerView list = layout(page);
        // the user swipes the list on until the row comes
        for (int swipe = 0; swipe < 10 && list.findViewHolderForAdapterPosition(position) == null; swipe++) {
            AppDriver.swipeUp(list);
            app.run(0);
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // NO_ID selects the whole row; any other id selects that view inside the row.
        AppDriver.press(AppDriver.reach(id == View.NO_ID ? row : row.findViewById(id)));
        app.run(0);
    }

    /** The first list of the fragment. */
    static RecyclerView layout(Fragment page) {
        // The first RecyclerView in depth-first order, or null when the page has none.
        RecyclerView list = list(page.requireView());
        return list;
    }

    /** Taps the text in the shown dialog, as a menu row is chosen. */
    static void tapText(AppDriver app, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Finds views whose text contains the words, ignoring case, and presses the first one
        // found; the test fails here if the dialog has no such text.
        app.dialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        AppDriver.press(AppDriver.reach(found.get(0)));
        app.run(0);
    }

    /**
     * The view itself counts, so a RecyclerView passed in is returned at once.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Closes the app's screens, as the user leaves it. */
    static void close(AppDriver app) {
        // Lets pending work run first, then finishes the top activity again and again until none
        // is left, so no screen of this test lingers into the next.
        app.run(3500);
        while (app.top() != null) {
            app.top().finish();
            app.run(0);
        }
    }

    /**
     * Ids are compared as strings, so numeric and text ids both match; null comes back when no
     * record has the id.
     */
    static Map<String, Object> record(String kind, String id) {
        for (Map<String, Object> r : ExcavatorServer.kind(kind)) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void b1HomeShowsBannerAndTheTabsOfEachUserType() {
        AppDriver app = home("13800000000");
        String screen = app.screen();
        assertTrue(screen, screen.contains("修理工") && screen.contains("驾驶员"));
        // The classify tab is hidden for this user and shown below for the merchant, so its
        // visibility tells the two user types apart.
        assertEquals(View.GONE, app.find(R.id.tv_classify).getVisibility());
        // Waits for the banner to hold two pages once its data has come.
        app.until(() -> ((Banner<?, ?>) app.find(R.id.banner)).getRealCount() == 2);
        close(app);

        AppDriver merchant = home("13800000004");
        screen = merchant.screen();
        assertTrue(screen, screen.contains("生产厂家") && screen.contains("诚招代理"));
        assertEquals(View.VISIBLE, merchant.find(R.id.tv_classify).getVisibility());
        close(merchant);

        for (String to : new String[]{"2", "3"}) { // one of today for this repairer, one for another
            Map<String, Object> order = new java.util.HashMap<>();
            order.put("id", "b" + to);
            order.put("repairmanId", to);
            order.put("state", 0);
            // Created now, so the order falls in the current month that the month tab counts.
            order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            ExcavatorServer.kind("ro").add(order);
        }
        AppDriver repairer = home("13800000002");
        screen = repairer.screen();
        assertTrue(screen, screen.contains("销售员") && screen.contains("维修教学"));
        repairer.swipeTo(R.id.rb_month).click(R.id.rb_month).until(() -> repairer.screen().contains("当月订单"));
        String orders = "1"; // its own of today: the seeded orders are of 2024
        repairer.until(() -> orders.equals(((android.widget.TextView) repairer.find(R.id.tv_count)).getText().toString()));
    }

    @Test
    public void b2SystemMessageOpensAndIsMarkedRead() {
        AppDriver app = home("13800000000");
        // Two unread messages before any is opened.
        app.until(() -> "2".equals(((android.widget.TextView) app.find(R.id.unread_count)).getText().toString()));
        app.click(R.id.home_message);
        SystemMessageFragment list = until(app, SystemMessageFragment.class, "系统维护通知");
        tapRow(app, list, 0);
        until(app, MessageDetailFragment.class, "本周六凌晨系统维护两小时。");
        // Opening the message must set its stored state to 1 on the server.
        app.until(() -> ((Number) record("msg", "2").get("state")).intValue() == 1);
    }

    @Test
    public void b3DailySignInAddsPointsToTheHistory() {
        AppDriver app = home("13800000000", false);
        app.until(() -> app.screen().contains("今日还未签到"));
        app.click(R.id.img);
        until(app, SigninFragment.class, "未签到");
        // Signing in reports the first day in a row, and the points it gives, 15, appear in the
        // dialog.
        app.click(R.id.tv_sign).until(() -> app.screen().contains("已连续签到1天"));
        assertTrue(app.screen(), app.screen().contains("15"));
        app.dialog().dismiss();
        // A second sign-in on the same day is refused with a toast.
        app.click(R.id.tv_sign).run(200);
        assertEquals("今日已签到!", AppDriver.toast());
        app.click(R.id.point_layout);
        until(app, PointFragment.class, "每日签到");
        // The balance and the history come by two requests: the history can be first.
        app.until(() -> ((android.widget.TextView) app.find(R.id.point_num)).getText().length() > 0);
        assertEquals("15.0", ((android.widget.TextView) app.find(R.id.point_num)).getText().toString());
    }

    /** From home's daily dialog to the sign-in page and on to the points page. */
    private AppDriver points() {
        AppDriver app = home("13800000000", false);
        app.until(() -> app.screen().contains("今日还未签到"));
        app.click(R.id.img);
        until(app, SigninFragment.class, "签到");
        app.click(R.id.point_layout);
        until(app, PointFragment.class, "兑换");
        return app;
    }

    @Test
    public void b4ExchangePointsAsksForAnAmountThenSubmits() {
        AppDriver app = points();
        // The score is set before the exchange page opens, so that page reads 15.
        record("user", "1").put("score", 15L);
        app.click(R.id.dh);
        WithdrawFragment page = until(app, WithdrawFragment.class, "1000积分兑换10元");
        assertEquals("15", ((android.widget.TextView) page.requireView().findViewById(R.id.point)).getText().toString());
        app.click(R.id.bing_wx);
        assertTrue(app.screen(), app.screen().contains("绑定人: 老王"));
        app.click(R.id.submit);
        assertEquals("请选择提现金额!", AppDriver.toast());
        // Picks the first amount, so the submit below sends an amount rather than the
        // missing-amount toast.
        tapRow(app, page, 0);
        // 1000 points with 15: refused, the screen stays; with 1200 the exchange takes 1000 off.
        app.click(R.id.submit).until(() -> String.valueOf(AppDriver.toast()).startsWith("积分不足"));
        assertEquals(15L, ((Number) record("user", "1").get("score")).longValue());
        record("user", "1").put("score", 1200L);
        app.click(R.id.submit).until(() -> "已提交申请!".equals(AppDriver.toast()));
        app.until(() -> search(((FragmentActivity) app.top()).getSupportFragmentManager(), WithdrawFragment.class) == null);
        // 1200 minus the 1000 taken leaves 200.
        assertEquals(200L, ((Number) record("user", "1").get("score")).longValue());
    }

    @Test
    public void b5LotteryPageOpensWithoutBackArrowAndGivesItsOwnPageTheToken() throws Exception {
        AppDriver app = points();
        app.click(R.id.cj);
        View page = until(app, HtmlFragment.class, "").requireView();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(Constants.LOTTERY_DRAW_URL + "?promoter=1", url);
        assertEquals(View.GONE, page.findViewById(R.id.back).getVisibility());
        // The page's script reads the token through the bridge; a page of another port on the
        // same host does not get it.
        WebView web = page.findViewById(R.id.webView);
        // The page's bridge is registered under the name android; getToken is called by reflection
        // because the bridge's class is not visible from the test.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method token = bridge.getClass().getDeclaredMethod("getToken");
        token.setAccessible(true);
        // onPageStarted tells the client which page is loading, and the token the bridge returns
        // follows that page.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(ExcavatorApplication.getAccessToken(), token.invoke(bridge));
        // Rebuilds the URL with the same host and port 1, a page of another origin on the same
        // host.
        String otherPort = Uri.parse(url).buildUpon().encodedAuthority(Uri.parse(url).getHost() + ":1").build().toString();
        shadowOf(web).getWebViewClient().onPageStarted(web, otherPort, null);
        assertNull(token.invoke(bridge));
    }

    @Test
    public void b6ShareSheetEndsInTheShareStandInsRefusal() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.share_app).click(R.id.share_app);
        assertTrue(app.screen(), app.screen().contains("微信好友") && app.screen().contains("朋友圈"));
        app.click(R.id.share_hy).run(500);
        // After a share is chosen the sheet closes and the main screen stays on top.
        assertTrue(app.screen(), !app.screen().contains("微信好友") && app.top() instanceof MainActivity);
    }

    @Test
    public void b7ServiceSearchNarrowsEveryPageToTheChosenProvince() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.fwcx).click(R.id.fwcx);
        InquiryServiceFragment page = until(app, InquiryServiceFragment.class, "(3)");
        app.guides(1000);
        app.click(R.id.city);
        tapText(app, "广东省");
        // Choosing the province changes the header and the count from (3) to (1).
        app.until(() -> app.screen().contains("广东省 ▼") && app.screen().contains("(1)"));
        app.until(() -> layout(shown(app, AccessoriesFragment.class)) != null && app.screen().contains("鑫源工程机械配件店"));
        assertTrue(app.screen(), !app.screen().contains("鲁工机械厂"));
        // Each tab's title and count appear on one line pair in the screen dump, so this is the
        // driver tab showing zero.
        assertTrue(app.screen(), app.screen().contains("驾驶员\n  (0)"));
        app.click(R.id.query_layout_repairman).run(400);
        layout(page.getChildFragmentManager().getFragments().get(2));
        assertTrue(app.screen(), app.screen().contains("李强"));
    }

    /** Picks the row at this position of the filter drop-down that is shown. */
    static void filter(AppDriver app, int position) {
        app.run(100);
        // Reads the drop-down from the latest popup window Robolectric recorded, so filter must be
        // called only after the filter button has been pressed.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = list(popup.getContentView());
        AppDriver.press(AppDriver.reach(rows.findViewHolderForAdapterPosition(position).itemView));
        app.run(400);
    }

    @Test
    public void b8RepairmenListFiltersByCategory() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.layout_xlg).click(R.id.layout_xlg);
        RoleFragment page = until(app, RoleFragment.class, "修理工");
        app.run(400);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("李强") && !app.screen().contains("张伟"));
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.role_fifter)));
        // The filter row at position 3 lists agents and drops the repairer; the row at position 1
        // brings the repairer back.
        filter(app, 3);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("代理商") && !app.screen().contains("李强"));
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.role_fifter)));
        filter(app, 1);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("李强"));
    }

    /** Taps the view with this text on the fragment, as the user taps a word. */
    static void tapText(AppDriver app, Fragment page, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        page.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Presses the first view whose text contains the words; the test fails if there is none.
        AppDriver.press(AppDriver.reach(found.get(0)));
        app.run(400);
    }

    /** Types the words into the search field of the search page and presses 搜索. */
    static void search(AppDriver app, Fragment page, String words) {
        ((android.widget.TextView) page.requireView().findViewById(R.id.search_content)).setText(words);
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.search_btn)));
        app.run(400);
    }

    /** From home's 修理工 to its search page. */
    private SearchFragment repairmenSearch(AppDriver app) {
        app.swipeTo(R.id.layout_xlg).click(R.id.layout_xlg);
        tapText(app, until(app, RoleFragment.class, "修理工"), "搜索");
        return until(app, SearchFragment.class, "搜索");
    }

    @Test
    public void b9SearchKeepsHistoryAndTakesAPhoneWhenNothingIsFound() {
        AppDriver app = home("13800000000");
        SearchFragment page = repairmenSearch(app);
        search(app, page, "液压");
        layout(page);
        assertTrue(app.screen(), app.screen().contains("李强"));
        app.top().onBackPressed();
        app.run(400);
        // Back from the search is the repairmen list again: its 搜索 reopens the search.
        tapText(app, until(app, RoleFragment.class, "修理工"), "搜索");
        page = until(app, SearchFragment.class, "搜索");
        // Reopening the search shows the earlier words in its history.
        assertTrue(app.screen(), app.screen().contains("液压"));
        search(app, page, "推土机");
        // A search with no results opens a dialog asking for a phone number.
        app.until(() -> app.dialog() != null && app.screen().contains("提交"));
        app.type(R.id.content, "123").click(R.id.query_submit);
        assertTrue(app.screen(), app.screen().contains("请输入正确的手机号！"));
        // Lets the first message go before the second submit, so the screen checked next shows
        // only the new one.
        app.run(1200);
        app.type(R.id.content, "13800138000").click(R.id.query_submit);
        app.until(() -> app.screen().contains("已反馈！"));
        java.util.List<Map<String, Object>> sent = ExcavatorServer.kind("user/search/feedback");
        // The last feedback record on the server carries the number that was typed.
        assertEquals("13800138000", sent.get(sent.size() - 1).get("phone"));
    }

    @Test
    public void b10ProviderDetailCollectsTakesAnEvaluationAndShowsTheirPosts() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.layout_xlg).click(R.id.layout_xlg);
        RoleFragment list = until(app, RoleFragment.class, "修理工");
        app.run(400);
        tapRow(app, list, 0);
        RoleDetailfragment page = until(app, RoleDetailfragment.class, "李师傅");
        app.run(400);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("修得快,价格公道"));
        // Collecting turns the button text to cancel and shows a toast.
        tapText(app, page, "收藏");
        app.until(() -> app.screen().contains("取消收藏"));
        assertEquals("已收藏!", AppDriver.toast());
        // An evaluation that is not blank is sent and listed on the detail page.
        app.type(R.id.et_comment, "很专业").click(R.id.send_comment).run(600);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("很专业"));
        app.click(R.id.circle);
        app.until(() -> app.screen().contains("今天修好一台小松200的主泵"));
    }

    @Test
    public void b11PartsShopsFilterSearchOpenCollectAndShopPage() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.layout_pjd).click(R.id.layout_pjd);
        AccessoriesFragment page = until(app, AccessoriesFragment.class, "配件店");
        app.run(400);
        layout(page);
        // Both shops are listed before any search or filter.
        assertTrue(app.screen(), app.sees("鑫源工程机械配件店", "鲁工机械厂"));
        ((android.widget.TextView) page.requireView().findViewById(R.id.search_content)).setText("鲁工");
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.search)));
        app.run(400);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("鲁工机械厂") && !app.screen().contains("鑫源工程机械配件店"));
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.role_fifter)));
        filter(app, 1);
        layout(page);
        // With this filter the searched shop is gone and the empty-list text is shown; filter 0
        // brings it back.
        assertTrue(app.screen(), app.screen().contains("暂无数据") && !app.screen().contains("鲁工机械厂"));
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.role_fifter)));
        filter(app, 0);
        layout(page);
        assertTrue(app.screen(), app.screen().contains("鲁工机械厂"));
        // The list is closed and opened again so the shop rows below start without the search and
        // filter set above.
        page.pop();
        app.run(400);
        app.swipeTo(R.id.layout_pjd).click(R.id.layout_pjd);
        AccessoriesFragment shops = until(app, AccessoriesFragment.class, "配件店");
        app.run(400);
        tapRow(app, shops, 2);
        until(app, MachineDetailFragment.class, "地址:深圳市南山区");
        app.click(R.id.collect).until(() -> app.screen().contains("已收藏！"));
        assertTrue(app.screen(), app.screen().contains("取消收藏"));
        shown(app, MachineDetailFragment.class).pop();
        // Waits after leaving the detail page, so the list is shown and its row can be pressed
        // again.
        app.run(1200);
        // The shop view inside the row opens the shop's own page rather than the part's detail.
        tapRow(app, shops, 2, R.id.shop);
        Fragment shop = until(app, ShopInfoFragment.class, "鑫源工程机械配件店");
        app.run(400);
        layout(shop);
        assertTrue(app.screen(), app.screen().contains("PC200液压泵"));
    }

    @Test
    public void b12OnlineServicePageAndAppFeedbackReachTheServer() {
        AppDriver app = home("13800000000");
        app.click(R.id.bt_main_me).guides(1000).run(500);
        app.swipeTo(R.id.tv_online_service).click(R.id.tv_online_service);
        View page = until(app, HtmlFragment.class, "").requireView();
        // Online service loads the chat URL from Constants in the web page.
        assertEquals(Constants.CHAT_URL, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        shown(app, HtmlFragment.class).pop();
        app.run(400);
        app.click(R.id.tv_feedback).until(FeedBackActivity.class);
        assertTrue(app.screen(), app.screen().contains("请填写问题或建议"));
        app.type(R.id.edit_content, "搜索配件店时能按品牌筛选").type(R.id.edit_phone, "13800138000").click(R.id.tv_submit);
        // Done once the success toast shows and the main screen is back on top.
        app.until(() -> "反馈成功".equals(AppDriver.toast()) && app.top() instanceof MainActivity);
        java.util.List<Map<String, Object>> all = ExcavatorServer.kind("user/feedback");
        Map<String, Object> sent = all.get(all.size() - 1);
        assertEquals("搜索配件店时能按品牌筛选", sent.get("description"));
        assertEquals("13800138000", sent.get("phone"));
    }

    @Test
    public void b13MiniProgramTileFindsNoWeChatAndStaysHome() {
        AppDriver app = home("13800000000");
        CategorySecondFragment page = shown(app, CategorySecondFragment.class);
        String before = app.screen();
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.jiz)));
        app.run(500);
        // The WeChat SDK finds no WeChat here: the request goes nowhere and home stays as it was.
        assertTrue(app.screen(), app.top() instanceof MainActivity && app.screen().equals(before));
    }

    @Test
    public void searchRefusesBlankWordsAndDriverSearchKeepsNoHistory() {
        AppDriver app = home("13800000000");
        SearchFragment page = repairmenSearch(app);
        ((android.widget.TextView) page.requireView().findViewById(R.id.search_content)).setText("   ");
        AppDriver.press(AppDriver.reach(page.requireView().findViewById(R.id.search_btn)));
        // Words of only spaces are refused with a message and no search is made.
        assertTrue(app.screen(), app.screen().contains("搜索内容不能为空！"));
        app.run(1200);
        page.pop();
        // Both the search page and the repairmen list are closed before the drivers list is
        // opened.
        shown(app, RoleFragment.class).pop();
        app.run(400);
        app.swipeTo(R.id.layout_jsy).click(R.id.layout_jsy);
        tapText(app, until(app, RoleFragment.class, "驾驶员"), "搜索");
        page = until(app, SearchFragment.class, "搜索");
        search(app, page, "中挖");
        layout(page);
        assertTrue(app.screen(), app.screen().contains("张伟"));
        page.pop();
        app.run(400);
        tapText(app, shown(app, RoleFragment.class), "搜索");
        page = until(app, SearchFragment.class, "搜索");
        // After a driver search, reopening the search shows no history section.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.history_layout).getVisibility());
    }

    @Test
    public void providerDetailSendsNoBlankEvaluationAndItsReportSendsNothing() {
        AppDriver app = home("13800000000");
        app.swipeTo(R.id.layout_xlg).click(R.id.layout_xlg);
        RoleFragment list = until(app, RoleFragment.class, "李强");
        app.run(400);
        tapRow(app, list, 0);
        until(app, RoleDetailfragment.class, "李师傅");
        // The record counts are taken before the actions, so any new record sent would show as
        // growth.
        int evaluations = ExcavatorServer.kind("provider/appraise").size();
        int feedback = ExcavatorServer.kind("user/feedback").size();
        app.type(R.id.et_comment, "   ").click(R.id.send_comment).run(600);
        // A blank evaluation adds nothing to the server's evaluations.
        assertEquals(evaluations, ExcavatorServer.kind("provider/appraise").size());
        app.click(R.id.feedback).until(FeedBackActivity.class);
        assertTrue(app.screen(), app.screen().contains("举报投诉") && app.screen().contains("请填写投诉原因"));
        app.type(R.id.edit_content, "电话打不通").click(R.id.tv_submit);
        app.until(() -> app.top() instanceof MainActivity);
        // Submitting the report returns to the main screen without adding a feedback record.
        assertEquals(feedback, ExcavatorServer.kind("user/feedback").size());
        // 维修圈 lists the repairer's finished order, by its customer and the time it was completed.
        app.swipeTo(R.id.repairCircle).click(R.id.repairCircle);
        until(app, RepairHomepage.class, "老赵");
        assertTrue(app.screen(), app.screen().contains("2024-05-08 17:00:00"));
    }
}
