/*
 * Drives the app under Robolectric as a user would, with taps, presses, typing, pull-to-refresh
 * and Back, through the job, rental-company, construction-firm and agent screens. Each test checks
 * the on-screen text, the intents of the screens it opens and the records the server stored. Each
 * test begins with start(), which sets permissions, position and session, launches the app, waits
 * for the main screen and its dialog, and closes that dialog. The lookup helpers search the open
 * dialog first and then the top activity, and only visible views count. The driver field holds the
 * running app so closeApp can shut it after each test.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.solritro.excavatorservice.erythritol.ErythritolAgentDetailActivity;
import com.solritro.excavatorservice.erythritol.IssueErythritolAgentActivity;
import com.solritro.excavatorservice.jzq.hire.IssueHireActivity;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.LocationDetailsActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D1–D8: job postings, rental companies and construction firms, agents and agent recruitment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp", shadows = AppDriver.Street.class)
public class JobsAndAgentsJobsTest {

    /**
     * Set by start() so closeApp can close the app even when a test fails partway through.
     */
    private AppDriver driver;

    @After
    public void closeApp() {
        // Still null when a test failed before start() reached launch, so there is nothing to
        // close.
        if (driver != null) driver.close();
    }

    /** A user of this phone with a stored session and a position fix, at the main screen. */
    private AppDriver start(String phone) {
        // Granted before launch so the app already holds the storage permissions when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS_STORAGE);
        // Position and session are stored before launch so the app finds them when it starts.
        AppDriver.position(23.13, 113.32, "天河路");
        AppDriver.session(phone, "123456");
        // Assigned to both the local and the field in one step, so closeApp can see the app even
        // if a later wait in start() fails.
        AppDriver d = driver = new AppDriver().launch();
        d.until(MainActivity.class);
        // Waits for two things: the position to reach Constants and a dialog to come up over the
        // main screen. The close press below then dismisses that dialog.
        d.until(() -> Constants.CURRENT_POSITION_LAT != null && d.dialog() != null);
        return d.click(R.id.close);
    }

    /** Taps the row (or view) that shows this text, as a user's finger does. */
    private static void tap(AppDriver app, String text) {
        // The open dialog is searched first, so a matching text on the screen behind it is not
        // pressed while the dialog covers it.
        View v = app.dialog() == null ? null : AppDriver.withText(app.dialog().getWindow().getDecorView(), text);
        if (v == null) v = AppDriver.withText(app.top().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The walk above climbs to the nearest clickable ancestor, so tapping a row's label
        // presses the row and fires the row's own listener.
        AppDriver.press(AppDriver.reach(v));
        app.run(0);
    }

    /** Presses the shown view with this id (the screens below keep theirs, hidden). */
    private static void press(AppDriver app, int id) {
        // Only visible views count, because screens lower in the stack keep views with the same
        // id.
        View v = app.dialog() == null ? null : shownId(app.dialog().getWindow().getDecorView(), id);
        if (v == null) v = shownId(app.top().getWindow().getDecorView(), id);
        // The failure message carries the screen dump, so a missing id shows what was on screen
        // instead.
        if (v == null) throw new AssertionError("no shown view " + id + " on:\n" + app.screen());
        AppDriver.press(AppDriver.reach(v));
        app.run(0);
    }

    /**
     * Searches only the top activity, never a dialog. If no shown view has the id, the cast passes
     * on null and setText throws a NullPointerException instead of an AssertionError.
     */
    private static void type(AppDriver app, int id, String text) {
        ((TextView) shownId(app.top().getWindow().getDecorView(), id)).setText(text);
    }

    /**
     * Depth-first in child order, and the first match wins. A hidden view's whole subtree is
     * skipped, even when some of its children are set visible.
     */
    private static View shownId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Pulls the shown list down, as a user does to reload it. */
    private static void pull(AppDriver app) {
        // Takes the first visible SmartRefreshLayout. The gesture is a down at y=10, a move to
        // y=600 after 150 ms and an up at 300 ms, which drags 590 px downward. With no such layout
        // on screen, v is null and the dispatch throws.
        View v = shown(app.top().getWindow().getDecorView(), SmartRefreshLayout.class);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_MOVE, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 600, 0));
        app.run(0);
    }

    /**
     * Same walk as shownId but matches by class, so subclasses of the type also match.
     */
    private static View shown(View v, Class<?> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The server's record of this kind whose field holds this value, or null. */
    private static Map<String, Object> record(String kind, String field, String value) {
        // Returns the first stored record of the kind that matches. A record whose field is
        // missing never matches, because value.equals(null) is false, and value itself must not be
        // null.
        for (Map<String, Object> r : ExcavatorServer.kind(kind)) if (value.equals(r.get(field))) return r;
        return null;
    }

    /** Waits until the latest toast says this. */
    private static void toast(AppDriver app, String text) {
        // text.equals tolerates a null toast, so the wait simply goes on until one with this text
        // appears.
        app.until(() -> text.equals(AppDriver.toast()));
    }

    /** Types the job form's fields and picks its region, 广东省 广州市 天河区. */
    private static void fillJob(AppDriver app, String job) {
        // Province, city and area are picked in that order. Pressing city before a province is
        // chosen is refused with a toast, as jobFormRefusesMissingFieldsTagsAndSalary checks.
        type(app, R.id.job, job);
        type(app, R.id.content, "吃苦耐劳");
        type(app, R.id.phone, "13800000000");
        press(app, R.id.province);
        pick(app, "广东省");
        press(app, R.id.city);
        pick(app, "广州市");
        press(app, R.id.area);
        pick(app, "天河区");
    }

    /** Picks this entry of the menu that comes up. */
    private static void pick(AppDriver app, String entry) {
        // The menu may open before its entries are filled in, so this waits until the wanted entry
        // is on the dialog before tapping it.
        app.until(() -> app.dialog() != null && AppDriver.withText(app.dialog().getWindow().getDecorView(), entry) != null);
        tap(app, entry);
    }

    /**
     * Picks this many images in the picker the screen opened: the picker's result goes to the
     * screen's own result listener, as the library hands it over, and the picker closes.
     */
    private static void pickImages(AppDriver app, int count) throws IOException {
        // Waits for the picker activity to be on top before handing it images.
        Activity picker = app.until(PictureSelectorSupporterActivity.class);
        AppDriver.pickImages(count);
        // Finishing the picker returns control, and the result, to the screen that opened it.
        picker.finish();
        app.run(1000); // the picker takes no second call within 600 ms
    }

    /** Presses the device's Back key. */
    private static void back(AppDriver app) {
        // Waits 500 ms after Back so the screen underneath has settled before the next lookup.
        app.back().run(500);
    }

    /**
     * Polls until every text appears as a substring of the screen dump. With no texts given, the
     * wait passes at once.
     */
    private static void see(AppDriver app, String... texts) {
        app.until(() -> {
            String s = app.screen();
            for (String t : texts) if (!s.contains(t)) return false;
            return true;
        });
    }

    @Test
    public void d1JobPostingOpensWithPostersOtherPostsAndReport() {
        AppDriver app = start("13800000000");
        press(app, R.id.bt_main_job);
        // Pulls to reload the list before checking its first rows.
        pull(app);
        see(app, "求职挖机司机", "挖机操作手");
        // Swipes up to bring the lower rows of the list into view.
        AppDriver.swipeUp(app.top().getWindow().getDecorView());
        see(app, "挖机维修学徒", "6000-8000元/月");
        tap(app, "挖机操作手");
        see(app, "熟练操作中挖,工地长期用人", "面议", "长期", "发布时间: 2024-05-06");
        tap(app, "个人主页");
        see(app, "李师傅", "挖机维修学徒", "挖机操作手");
        // The personal page must not show the post that belongs to the other user.
        assertFalse(app.screen().contains("求职挖机司机"));
        back(app);
        tap(app, "举报");
        app.until(FeedBackActivity.class);
        // The report opens feedback with type -2. The default of 0 makes a missing extra fail the
        // assert instead of passing by chance.
        assertEquals(-2, app.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void d2RecruitmentAndJobSeekingPostsByRegion() {
        AppDriver app = start("13800000000");
        press(app, R.id.bt_main_job);
        press(app, R.id.iv_qz);
        app.guides(1000);
        see(app, "求职信息", "发布求职", "求职挖机司机");
        // The job-seeking list must leave out the recruitment rows.
        assertFalse(app.screen().contains("挖机维修学徒"));
        back(app);
        press(app, R.id.iv_zp);
        app.guides(1000);
        see(app, "招聘信息", "发布招聘", "挖机维修学徒", "挖机操作手");
        assertFalse(app.screen().contains("求职挖机司机"));
        press(app, R.id.select_address_layout);
        tap(app, "广东省");
        see(app, "广东省 ▼");
        // Waits for the filtered list to drop the row outside the region before asserting that the
        // matching row stayed.
        app.until(() -> !app.screen().contains("挖机操作手"));
        assertTrue(app.screen().contains("挖机维修学徒"));
    }

    @Test
    public void d3PublishJobSeekingPostWithTags() {
        AppDriver app = start("13800000000");
        press(app, R.id.bt_main_job);
        press(app, R.id.iv_qz);
        app.guides(1000);
        see(app, "求职信息");
        press(app, R.id.release);
        see(app, "发布求职信息", "求职岗位");
        fillJob(app, "求职修理工");
        press(app, R.id.tag);
        pick(app, "有证书");
        press(app, R.id.tv_submit);
        // The chosen tag shows on the form once its dialog is confirmed.
        see(app, "有证书");
        press(app, R.id.submit);
        toast(app, "已发布!");
        see(app, "求职信息", "求职修理工", "求职挖机司机");
        tap(app, "求职修理工");
        // The post date must be today's, formatted yyyy-MM-dd.
        see(app, "发布时间: " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        Map<String, Object> post = record("recruit", "jobName", "求职修理工");
        // Every stored field is compared as a string, including the numeric ones.
        assertEquals("2", post.get("type"));
        assertEquals("4", post.get("tags"));
        assertEquals("0", post.get("salary"));
        assertEquals("440106", post.get("areaId"));
    }

    @Test
    public void jobFormRefusesMissingFieldsTagsAndSalary() {
        AppDriver app = start("13800000000");
        press(app, R.id.bt_main_job);
        press(app, R.id.iv_zp);
        app.guides(1000);
        press(app, R.id.release);
        see(app, "发布招聘信息", "招聘岗位");
        // Submitting an empty form is refused first on the post name.
        press(app, R.id.submit);
        toast(app, "请填写招聘岗位");
        press(app, R.id.city);
        toast(app, "请选择省");
        fillJob(app, "挖机学徒");
        press(app, R.id.submit);
        toast(app, "请至少选择一个标签");
        press(app, R.id.tag);
        pick(app, "包吃住");
        press(app, R.id.tv_submit);
        // Waits for the tag dialog to close so the next press reaches the form and not the dialog.
        app.until(() -> app.dialog() == null);
        press(app, R.id.submit);
        toast(app, "请选择薪资待遇");
        // None of the refused submissions may have stored a post.
        assertNull(record("recruit", "jobName", "挖机学徒"));
    }

    @Test
    public void d4RentalCompaniesAndConstructionFirmsOpenOne() {
        AppDriver app = start("13800000000");
        press(app, R.id.zlgs);
        app.guides(1000);
        see(app, "京城机械租赁", "粤建土石方工程");
        press(app, R.id.sgqy);
        app.guides(1000);
        see(app, "粤建土石方工程");
        // The construction-firm list must not show the rental company.
        assertFalse(app.screen().contains("京城机械租赁"));
        type(app, R.id.edit_search, "拆迁");
        press(app, R.id.tv_search);
        see(app, "暂无数据");
        // The search matches on the firm's description, which contains 开挖, and not only on its
        // name.
        type(app, R.id.edit_search, "开挖");
        press(app, R.id.tv_search);
        see(app, "粤建土石方工程");
        tap(app, "粤建土石方工程");
        see(app, "公司地址: 广州市天河区黄埔大道", "承接土石方开挖、场地平整", "(0)");
        press(app, R.id.layout_like);
        // Pressing like raises the shown count from (0) to (1).
        see(app, "(1)");
    }

    @Test
    public void d5PublishRentalCompany() throws IOException {
        AppDriver app = start("13800000000");
        press(app, R.id.zlgs);
        app.guides(1000);
        see(app, "京城机械租赁");
        press(app, R.id.zlgs);
        app.guides(1000);
        see(app, "京城机械租赁");
        press(app, R.id.release);
        IssueHireActivity form = app.until(IssueHireActivity.class);
        see(app, "添加租赁公司", "公司名称");
        type(app, R.id.edit_name, "宏达机械租赁");
        type(app, R.id.edit_content, "出租各型号挖机");
        type(app, R.id.edit_phone, "13800138000");
        // Submit stays disabled while the detail address is empty, and becomes enabled once it is
        // typed.
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        type(app, R.id.edit_addressDetail, "天河路1号");
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        press(app, R.id.edit_address);
        app.until(LocationCityAddressActivity.class);
        app.run(1000);
        // tv_ok is pressed without choosing anything, so the region saved is whatever the picker
        // had preselected. That same region later shows as 济南市历下区 in the list.
        press(app, R.id.tv_ok);
        app.until(IssueHireActivity.class);
        press(app, R.id.img_add);
        pickImages(app, 2);
        press(app, R.id.img_add2);
        pickImages(app, 1);
        press(app, R.id.tv_submit);
        toast(app, "发布成功!");
        app.until(MainActivity.class);
        see(app, "宏达机械租赁", "济南市历下区", "京城机械租赁");
        Map<String, Object> firm = record("lease", "companyName", "宏达机械租赁");
        assertEquals("1", firm.get("type"));
        assertEquals("天河路1号", firm.get("address"));
        // Two images went through img_add and one through img_add2, so the record must hold
        // exactly 2 in img and 1 in license.
        assertEquals(2, ((List<?>) firm.get("img")).size());
        assertEquals(1, ((List<?>) firm.get("license")).size());
        assertEquals("370000", firm.get("provinceId"));
    }

    @Test
    public void d6AgentOpensWithLikeCommentsAndFeedback() {
        AppDriver app = start("13800000000");
        press(app, R.id.dlscx);
        see(app, "广东三一代理商", "北京小松代理商");
        tap(app, "广东三一代理商");
        see(app, "品牌：三一", "三一重工广东总代理,销售、服务、配件一体", "深圳网点", "(0)");
        press(app, R.id.layout_like);
        see(app, "(1)");
        // The detail page stays open after liking.
        assertTrue(app.screen().contains("品牌：三一"));
        tap(app, "评论");
        // The comment page is found through its fragment class name in the screen dump.
        app.until(() -> app.screen().contains("CommentAllFragment"));
        back(app);
        tap(app, "反馈");
        app.until(FeedBackActivity.class);
        // The agent's feedback carries type 3 and the agent's id as a string extra.
        assertEquals(3, app.top().getIntent().getIntExtra("type", 0));
        assertEquals("1", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void d7AgentRecruitmentPostOpensAndIsCollected() {
        AppDriver app = start("13800000004");
        press(app, R.id.czdl);
        see(app, "华工液压代理");
        tap(app, "华工液压代理");
        ErythritolAgentDetailActivity detail = app.until(ErythritolAgentDetailActivity.class);
        see(app, "华工液压代理", "代理液压件,欢迎合作", "赵经理", "济南市历下区");
        press(app, R.id.img_collect);
        // Collecting is confirmed only by the toast.
        toast(app, "已收藏!");
        tap(app, "反馈");
        app.until(FeedBackActivity.class);
        assertEquals("1", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void d8PublishAgentRecruitmentPostWithDetailAddress() throws IOException {
        AppDriver app = start("13800000005");
        press(app, R.id.czdl);
        see(app, "华工液压代理");
        press(app, R.id.img_send);
        IssueErythritolAgentActivity form = app.until(IssueErythritolAgentActivity.class);
        // Unlike the rental form, this one enables submit as soon as a name is typed.
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        type(app, R.id.edit_name, "华工液压济南代理");
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        type(app, R.id.edit_content, "诚招济南区域代理");
        type(app, R.id.edit_area, "山东");
        type(app, R.id.edit_contactName, "钱经理");
        type(app, R.id.edit_phone, "13800000005");
        press(app, R.id.relative_city);
        app.until(LocationCityAddressActivity.class);
        app.run(1000);
        press(app, R.id.tv_ok);
        app.until(IssueErythritolAgentActivity.class);
        press(app, R.id.img_location);
        app.until(LocationDetailsActivity.class);
        see(app, "天河路");
        tap(app, "天河路");
        app.until(IssueErythritolAgentActivity.class);
        // The form now shows both the chosen detail address and the preselected region.
        see(app, "天河路", "山东省 济南市 历下区");
        press(app, R.id.img_add);
        pickImages(app, 1);
        press(app, R.id.tv_submit);
        toast(app, "发布成功");
        app.until(MainActivity.class);
        // Goes back from the main screen and reopens the list, so the new post is read from a
        // freshly loaded list.
        back(app);
        press(app, R.id.czdl);
        see(app, "华工液压济南代理", "华工液压代理");
        Map<String, Object> post = record("agency", "storeName", "华工液压济南代理");
        assertEquals("钱经理", post.get("liaisons"));
        assertEquals("天河路", post.get("address"));
        // Latitude 23.13 is the position set in start(), stored as the string "23.13".
        assertEquals("23.13", post.get("latitude"));
        assertEquals("370102", post.get("areaId"));
        assertEquals(1, ((List<?>) post.get("img")).size());
    }

    @Test
    public void agentPostFromTheHomeTabAsksNonVipToJoin() {
        AppDriver app = start("13800000004");
        tap(app, "厂家直招");
        see(app, "华工液压代理");
        tap(app, "华工液压代理");
        // The same user who opens this detail through czdl in d7 is stopped here by a membership
        // dialog when starting from the home tab.
        app.until(() -> app.dialog() != null && app.screen().contains("您还不是蛙机通会员，无法查看更多信息！"));
        // The detail screen must not have opened behind the dialog.
        assertFalse(app.top() instanceof ErythritolAgentDetailActivity);
    }
}
