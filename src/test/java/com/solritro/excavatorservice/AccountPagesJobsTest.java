/*
 * Robolectric tests that sign in as a seeded phone number, open a page reached from the Mine tab
 * and act on it through AppDriver, then check both the screen and the records held by
 * ExcavatorServer. Each test starts from one of the mine, homepage or orders helpers. The
 * remaining helpers find tabs, list rows, popup-menu entries and list fragments by walking the
 * view and fragment trees. Some tests change server records directly while a page is open, to act
 * as a change made elsewhere in the meantime. Most tests end with HomeJobsTest.close.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solritro.excavatorservice.jzq.my.MyPersonInfoActivity;
import com.solritro.excavatorservice.jzq.my.UpdateIntroduceActivity;
import com.solritro.excavatorservice.jzq.my.UpdateNameActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.my.HomeAgentEditActivity;
import com.solritro.excavatorservice.jzq.my.HomeDifficultEditActivity;
import com.solritro.excavatorservice.jzq.my.HomeSecondTaoBaoEditActivity;
import com.solritro.excavatorservice.jzq.my.HomeTrendsEditActivity;
import com.solritro.excavatorservice.jzq.my.fragment.MyInviteListFragment;
import com.solritro.excavatorservice.jzq.my.order.MyOrderListFragment;
import com.solritro.excavatorservice.jzq.my.order.MyOrderServiceingDetailActivity;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.utils.SPUtils;


import java.io.IOException;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** I1–I10: the user's own account pages, from Mine. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesJobsTest {

    /** A user of the given phone on the Mine tab of the main screen, the start-page advert gone. */
    private static AppDriver mine(String phone) {
        AppDriver.session(phone, "123456");
        // The session is set up before launch, so the launched app already has this account.
        AppDriver app = new AppDriver().launch();
        app.home();
        // Runs the app long enough for the timed start-page advert to pass before waiting for
        // MainActivity.
        app.run(6000);
        app.until(() -> app.top() instanceof MainActivity);
        app.swipeTo(R.id.bt_main_me).click(R.id.bt_main_me).guides(1000).run(500);
        return app;
    }

    @Test
    public void i1EditOwnNameAndIntroduceStickOnTheServer() {
        AppDriver app = mine("13800000000");
        app.swipeTo(R.id.layout_person).click(R.id.layout_person);
        MyPersonInfoActivity profile = app.until(MyPersonInfoActivity.class);
        app.swipeTo(R.id.relative_name).click(R.id.relative_name).until(UpdateNameActivity.class);
        app.type(R.id.update_edt_phone, "王老板").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MyPersonInfoActivity.class);
        // The profile activity was captured before leaving it, so this polls its name label after
        // the update screen returns to it.
        app.until(() -> ((TextView) profile.findViewById(R.id.tv_name)).getText().toString().equals("王老板"));
        app.swipeTo(R.id.relative_content).click(R.id.relative_content).until(UpdateIntroduceActivity.class);
        app.type(R.id.edit_content, "十五年机手").swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(MyPersonInfoActivity.class);
        app.until(() -> ((TextView) profile.findViewById(R.id.tv_content)).getText().toString().equals("十五年机手"));
        // Reading the server record checks that the new name was stored, not just shown; this
        // account is expected to be user record "1".
        Map<String, Object> me = ExcavatorServer.find(ExcavatorServer.kind("user"), "1");
        assertEquals("王老板", me.get("nickname"));
        assertEquals("十五年机手", me.get("introduce"));
    }

    @Test
    public void i10SettingsThenLogOutEndsTheSession() {
        AppDriver app = mine("13800000000");
        app.swipeTo(R.id.tv_set).click(R.id.tv_set).run(500);
        // The screen dump is the failure message, so a failed check shows what was on screen.
        assertTrue(app.screen(), app.screen().contains("MySettingsFragment") && app.screen().contains("退出登录"));
        app.swipeTo(R.id.tv_exitLogin).click(R.id.tv_exitLogin).until(() -> app.dialog() != null && app.screen().contains("确定退出登录吗"));
        // Confirming logout ends the app, which sets exitStatus; 0 is the expected status.
        app.swipeTo(R.id.tv_ok).click(R.id.tv_ok).until(() -> app.exitStatus != null);
        assertEquals(Integer.valueOf(0), app.exitStatus);
        // The stored login token is reset to an empty string, and the application's in-memory
        // token to null.
        assertEquals("", SPUtils.getStrSharePre(RuntimeEnvironment.getApplication(), "login_token"));
        assertNull(ExcavatorApplication.getAccessToken());
    }

    @Test
    public void i10InvitationsByStateAndRatingADoneOne() {
        AppDriver app = mine("13800000152");
        app.swipeTo(R.id.tv_mine_invite).click(R.id.tv_mine_invite).run(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("MyInviteFragment") && screen.contains("待受理") && screen.contains("已完成"));
        // Each tab lists the user's own orders of its state, named by their repairer: 老赵's done order under 已完成, not 老王's or 张司机's new ones (the 10th) under 待受理.
        FragmentManager tabs = ((FragmentActivity) app.top()).getSupportFragmentManager();
        // Waits until the state-3 page exists and the state-4 page has loaded its done row; the
        // final run lets the lists settle.
        app.until(() -> list(tabs, MyInviteListFragment.class, 3) != null && rowIn(list(tabs, MyInviteListFragment.class, 4), "李师傅") != null).run(500);
        assertNull(rowIn(list(tabs, MyInviteListFragment.class, 3), "2024-05-10"));
        assertNull(rowIn(list(tabs, MyInviteListFragment.class, 4), "老赵"));
        // Rating it keeps the rating on the order, which the repairer's order detail shows.
        tab(app, "已完成");
        // Presses the done order's row inside the state-4 list page.
        AppDriver.press(AppDriver.reach(rowIn(list(tabs, MyInviteListFragment.class, 4), "李师傅")));
        app.until(() -> app.screen().contains("InviteCommentFragment") && app.screen().contains("李师傅"));
        // Polls the server until order record "3" holds the typed text as its evaluation.
        app.type(R.id.edit_content, "师傅很专业").swipeTo(R.id.tv_submit).click(R.id.tv_submit)
                .until(() -> "师傅很专业".equals(ExcavatorServer.find(ExcavatorServer.kind("ro"), "3").get("evaluate")));
        HomeJobsTest.close(app);
    }

    @Test
    public void i2MyHomepageShowsOwnPostsAndDeletesOne() {
        AppDriver app = homepage();
        String screen = app.screen();
        assertTrue(screen, screen.contains("MyHomeFragment") && screen.contains("疑难产品") && screen.contains("招聘求职")
                && screen.contains("二手小挖转让") && !screen.contains("李师傅"));
        // Tapping the comment button of a post rejected for containing contact details should
        // bring up a dialog that asks for it to be changed.
        AppDriver.press(AppDriver.reach(row(app, "二手小挖转让").findViewById(R.id.item_comment)));
        app.until(() -> app.dialog() != null && app.screen().contains("含联系方式,请修改")).run(0);
        // The prompt is dismissed first so it does not cover the row whose menu is opened next.
        app.swipeTo(R.id.tv_ok).click(R.id.tv_ok).run(0);
        menu(app, "今天开工", R.id.item_delete);
        app.until(() -> app.dialog() != null && app.screen().contains("确定要删除吗"));
        // button1 is the dialog's positive button; the wait ends once the deleted post's text is
        // no longer on screen.
        app.click(android.R.id.button1).until(() -> !app.screen().contains("今天开工"));
        // Post record "4" must also be gone from the server.
        assertNull(ExcavatorServer.find(ExcavatorServer.kind("dynamic"), "4"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i3EditRejectedPostsWithAnImageAndSecondHandSave() throws Exception {
        AppDriver app = homepage();
        menu(app, "二手小挖转让", R.id.item_edit);
        app.until(HomeTrendsEditActivity.class);
        app.until(() -> app.screen().contains("二手小挖转让"));
        // Replaces the rejected text with wording that has no contact details.
        app.type(R.id.edit_content, "二手小挖转让,站内联系");
        pickImage(app, R.id.img_add);
        saved(app);
        Map<String, Object> trend = ExcavatorServer.find(ExcavatorServer.kind("dynamic"), "3");
        assertEquals("二手小挖转让,站内联系", trend.get("content"));
        // The one picked image is stored in the post's image list.
        assertEquals(1, ((List<?>) trend.get("img")).size());
        app.until(() -> app.top() instanceof MainActivity);
        // the row's menu is still open over the list (its edit entry doesn't close it): a tap beside it closes it
        app.tapOutside();
        tab(app, "二手市场");
        menu(app, "急售", R.id.item_edit);
        app.until(HomeSecondTaoBaoEditActivity.class);
        app.until(() -> app.screen().contains("玉柴YC60"));
        app.type(R.id.edit_price, "8万");
        // The save button must be enabled after only the price has changed.
        assertTrue(app.screen(), app.find(R.id.tv_edit).isEnabled());
        saved(app);
        assertEquals("8万", ExcavatorServer.find(ExcavatorServer.kind("machine"), "3").get("productPrice"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i3EditRejectedDifficultAndAgentPosts() {
        AppDriver app = homepage();
        tab(app, "疑难产品");
        menu(app, "求购破碎锤阀块", R.id.item_edit);
        app.until(HomeDifficultEditActivity.class);
        app.until(() -> app.screen().contains("求购破碎锤阀块,加微信"));
        app.type(R.id.edit_content, "求购破碎锤阀块,站内联系");
        saved(app);
        assertEquals("求购破碎锤阀块,站内联系", ExcavatorServer.find(ExcavatorServer.kind("accessory"), "2").get("content"));
        HomeJobsTest.close(app);
        // A second account with its own driver, opened after the first driver is closed.
        AppDriver agent = mine("13800000151");
        agent.swipeTo(R.id.tv_mine_homepage).click(R.id.tv_mine_homepage).until(() -> agent.screen().contains("诚招代理,加微信"));
        tab(agent, "诚招代理");
        menu(agent, "诚招代理,加微信", R.id.item_edit);
        agent.until(HomeAgentEditActivity.class);
        agent.until(() -> agent.screen().contains("孙经理"));
        agent.type(R.id.edit_content, "诚招代理,站内联系");
        saved(agent);
        Map<String, Object> post = ExcavatorServer.find(ExcavatorServer.kind("agency"), "2");
        assertEquals("诚招代理,站内联系", post.get("content"));
        // Only the content was edited, so the contact name must keep its old value.
        assertEquals("孙经理", post.get("liaisons"));
        HomeJobsTest.close(agent);
    }

    @Test
    public void i3AnAgentPostDeletedMeanwhileIsNotEditedEmpty() {
        AppDriver agent = mine("13800000151");
        agent.swipeTo(R.id.tv_mine_homepage).click(R.id.tv_mine_homepage).until(() -> agent.screen().contains("诚招代理,加微信"));
        tab(agent, "诚招代理");
        // The post is removed on the server after the list has loaded it, so the row is still
        // shown. Opening its edit entry must then give a "not found or deleted" toast instead of
        // an empty edit form.
        ExcavatorServer.kind("agency").remove(ExcavatorServer.find(ExcavatorServer.kind("agency"), "2"));
        menu(agent, "诚招代理,加微信", R.id.item_edit);
        agent.until(() -> "内容不存在或已删除".equals(AppDriver.toast()) && !(agent.top() instanceof HomeAgentEditActivity));
        HomeJobsTest.close(agent);
    }

    @Test
    // A taller phone: Robolectric has no window manager to keep a drop-down menu that opens below
    // a low row on the screen, as a device does.
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void i4PinAnApprovedSecondHandPostEndsUnpaid() {
        AppDriver.weChat();
        AppDriver app = homepage();
        tab(app, "二手市场");
        menu(app, "自用车,保养好", R.id.item_top);
        app.until(() -> app.screen().contains("置顶信息20元一条"));
        // String.valueOf turns a missing toast into "null", so the check does not throw while no
        // toast has appeared.
        app.swipeTo(R.id.tv_pay).click(R.id.tv_pay).until(() -> String.valueOf(AppDriver.toast()).startsWith("支付失败"));
        // The last payment/order request must name the pinned second-hand post (record "2"), and
        // state 0 means the order was left unpaid.
        Map<String, Object> order = AppDriver.last("payment/order");
        assertEquals("top/machine", order.get("item"));
        assertEquals("2", order.get("itemId"));
        assertEquals(0, order.get("state"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i5FavouritesRemoveARepairerAndOpenAPartsShop() {
        AppDriver app = mine("13800000152");
        app.swipeTo(R.id.tv_mine_collect).click(R.id.tv_mine_collect).until(() -> app.screen().contains("李强") && app.screen().contains("鑫源工程机械配件店"));
        menu(app, "李强", R.id.item_delete);
        app.until(() -> !app.screen().contains("李强"));
        // The server keeps marks in a static map keyed like "user#2#collect", which is read here
        // by reflection.
        Map<String, Set<String>> marks = ReflectionHelpers.getStaticField(ExcavatorServer.class, "MARKS");
        // After the removal, user 2's collect set must be empty.
        assertTrue(marks.get("user#2#collect").isEmpty());
        AppDriver.press(AppDriver.reach(row(app, "鑫源工程机械配件店").findViewById(R.id.item_layout)));
        app.until(() -> app.screen().contains("MachineDetailFragment") && app.screen().contains("原厂及副厂配件,全国发货"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i5ANonVipTappingACollectedPartsShopGetsTheVipPrompt() {
        AppDriver app = mine("13800000000");
        Map<String, Set<String>> marks = ReflectionHelpers.getStaticField(ExcavatorServer.class, "MARKS");
        // Gives user 4 a favourite shop before the list is opened. The HashSet copy is mutable,
        // which Set.of alone is not.
        marks.put("user#4#collect", new HashSet<>(Set.of("1")));
        app.swipeTo(R.id.tv_mine_collect).click(R.id.tv_mine_collect).until(() -> app.screen().contains("鑫源工程机械配件店"));
        AppDriver.press(AppDriver.reach(row(app, "鑫源工程机械配件店").findViewById(R.id.item_layout)));
        app.until(() -> app.dialog() != null && app.screen().contains("您还不是蛙机通会员"));
        // The VIP prompt must appear instead of the shop detail.
        assertTrue(app.screen(), !app.screen().contains("MachineDetailFragment"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i9RepairmanAcceptsCompletesWithAPhotoAndRepliesToAnEvaluation() throws Exception {
        AppDriver app = orders();
        // The waiting order is taken from the state-3 list.
        AppDriver.press(AppDriver.reach(orderRow(app, 3, "老王")));
        app.until(() -> app.screen().contains("主泵异响,动作慢") && app.screen().contains("待服务"));
        app.swipeTo(R.id.tv_receiving).click(R.id.tv_receiving).until(() -> "接单成功".equals(AppDriver.toast()));
        // longValue accepts whatever numeric type the server stores; state 1 means accepted.
        assertEquals(1L, ((Number) ExcavatorServer.find(ExcavatorServer.kind("ro"), "1").get("state")).longValue());
        // After it is accepted, the same order is listed under state 1, in service.
        AppDriver.press(AppDriver.reach(orderRow(app, 1, "老王")));
        app.until(MyOrderServiceingDetailActivity.class);
        app.until(() -> app.screen().contains("服务中"));
        pickImage(app, R.id.img_add);
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit).until(() -> "已提交".equals(AppDriver.toast()));
        Map<String, Object> done = ExcavatorServer.find(ExcavatorServer.kind("ro"), "1");
        // Submitting with a photo moves the order to state 4, done.
        assertEquals(4L, ((Number) done.get("state")).longValue());
        assertEquals(1, ((List<?>) done.get("img")).size());
        app.until(() -> app.top() instanceof MainActivity);
        AppDriver.press(AppDriver.reach(orderRow(app, 4, "老赵")));
        app.until(() -> app.screen().contains("已完成") && app.screen().contains("修得快,谢谢"));
        app.swipeTo(R.id.tv_comment_content).click(R.id.tv_comment_content).run(0);
        // The reply box opens as a popup window, so its content is taken from the latest one.
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) reply.findViewById(R.id.et_discuss)).setText("欢迎再来");
        Thread.sleep(300); // the reply box's keyboard timer has run, as after a user's typing
        AppDriver.press(AppDriver.reach(reply.findViewById(R.id.btn_confirm)));
        // The reply appears under the evaluation, prefixed by the reply label.
        app.until(() -> app.screen().contains("回复：欢迎再来"));
        assertEquals("欢迎再来", ExcavatorServer.find(ExcavatorServer.kind("ro"), "3").get("reply"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i9RefusingNeedsAReasonAndAnEmptyReplyIsRefused() {
        AppDriver app = orders();
        AppDriver.press(AppDriver.reach(orderRow(app, 3, "张司机")));
        app.until(() -> app.screen().contains("回转无力"));
        app.swipeTo(R.id.tv_reject).click(R.id.tv_reject).run(500);
        app.until(() -> app.dialog() != null && app.screen().contains("拒绝原因"));
        // Submitting with no reason must be rejected with a toast before a reason is typed.
        app.swipeTo(R.id.tv_submit).click(R.id.tv_submit).until(() -> "请输入拒绝理由".equals(AppDriver.toast()));
        app.type(R.id.edit_content, "没有这个配件").swipeTo(R.id.tv_submit).click(R.id.tv_submit).until(() -> "拒绝成功".equals(AppDriver.toast()));
        assertEquals("没有这个配件", ExcavatorServer.find(ExcavatorServer.kind("ro"), "2").get("refuse"));
        // The refused order is now listed under state 0.
        AppDriver.press(AppDriver.reach(orderRow(app, 0, "张司机")));
        app.until(() -> app.screen().contains("已拒绝") && app.screen().contains("没有这个配件"));
        // Returns from the refused order's detail to the order lists.
        app.top().onBackPressed();
        AppDriver.press(AppDriver.reach(orderRow(app, 4, "老赵")));
        app.until(() -> app.screen().contains("修得快,谢谢"));
        app.swipeTo(R.id.tv_comment_content).click(R.id.tv_comment_content).run(0);
        View reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirms with the reply box left empty.
        AppDriver.press(AppDriver.reach(reply.findViewById(R.id.btn_confirm)));
        app.until(() -> "请输入回复内容".equals(AppDriver.toast()));
        // The empty reply must not be stored.
        assertNull(ExcavatorServer.find(ExcavatorServer.kind("ro"), "3").get("reply"));
        HomeJobsTest.close(app);
    }

    @Test
    public void i9AnOrderTheCustomerChangedMeanwhileCannotBeAccepted() {
        AppDriver app = orders();
        AppDriver.press(AppDriver.reach(orderRow(app, 3, "老王")));
        app.until(() -> app.screen().contains("主泵异响,动作慢"));
        // Puts the waiting order back to state 0 on the server while its detail is open.
        ExcavatorServer.find(ExcavatorServer.kind("ro"), "1").put("state", 0L);
        // A fixed run instead of until, because the expected result is that nothing succeeds.
        app.swipeTo(R.id.tv_receiving).click(R.id.tv_receiving).run(2000);
        assertTrue(app.screen(), app.screen().contains("MyOrderPendingDetailFragment") && !"接单成功".equals(AppDriver.toast()));
        assertEquals(0L, ExcavatorServer.find(ExcavatorServer.kind("ro"), "1").get("state"));
        HomeJobsTest.close(app);
    }

    /** The repairman's seeded orders (1 老王 and 2 张司机 waiting, 3 老赵 done and rated, one in service, one refused) on his order screen. */
    private static AppDriver orders() {
        AppDriver app = mine("13800000002");
        app.swipeTo(R.id.tv_mine_invite).click(R.id.tv_mine_invite).until(() -> app.screen().contains("老王") && app.screen().contains("老赵"));
        return app;
    }

    /** The row showing this text in the order list of this state (3 waiting, 1 in service, 0 refused, 4 done), once it is there. */
    private static View orderRow(AppDriver app, int state, String text) {
        // Polls until the row is there, then looks it up again to return it. The top activity is
        // read each time because it can change while waiting.
        app.until(() -> rowIn(list(((FragmentActivity) app.top()).getSupportFragmentManager(), MyOrderListFragment.class, state), text) != null);
        return rowIn(list(((FragmentActivity) app.top()).getSupportFragmentManager(), MyOrderListFragment.class, state), text);
    }

    /** The view of the list page of this type and state (its "state" argument), among the shown fragments. */
    private static View list(FragmentManager manager, Class<? extends Fragment> type, int state) {
        for (Fragment f : manager.getFragments()) {
            // Fragments are searched depth-first, children included, and the first match wins.
            // Bundle.getInt gives 0 for a missing "state" key, so a search for state 0 also
            // matches a page of this type with no state argument.
            if (type.isInstance(f) && f.requireArguments().getInt("state") == state) return f.requireView();
            View found = list(f.getChildFragmentManager(), type, state);
            if (found != null) return found;
        }
        return null;
    }

    /** My homepage of the ordinary user, its posts loaded. */
    private static AppDriver homepage() {
        AppDriver app = mine("13800000000");
        // Waits for posts from two different tabs, so the homepage has finished loading.
        app.swipeTo(R.id.tv_mine_homepage).click(R.id.tv_mine_homepage).until(() -> app.screen().contains("二手小挖转让") && app.screen().contains("急售"));
        return app;
    }

    /** Presses the edit form's save and waits for its own "编辑成功", not an earlier edit's toast still held. */
    private static void saved(AppDriver app) {
        // Compares toast objects by identity, so an earlier "编辑成功" toast with the same text cannot
        // end the wait.
        Toast before = ShadowToast.getLatestToast();
        app.swipeTo(R.id.tv_edit).click(R.id.tv_edit).until(() -> ShadowToast.getLatestToast() != before && "编辑成功".equals(AppDriver.toast()));
    }

    /** Presses the tab of My homepage with this title, as a user does to see its list, and waits until the page has slid in. */
    private static void tab(AppDriver app, String title) {
        View label = labelIn(app.find(R.id.tabLayout), title);
        if (label == null) throw new AssertionError("no tab " + title + " on:\n" + app.screen());
        ViewPager pager = app.find(R.id.viewpager);
        // The parent of the label is pressed, which is the tab view that holds it.
        AppDriver.press(AppDriver.reach((View) label.getParent()));
        // Robolectric draws no frames, so the pager's slide, which runs frame by frame, is moved on here.
        app.until(() -> {
            pager.computeScroll();
            // The slide is done when the scroll offset equals the current page times the pager
            // width, for example 2 × 360 px = 720 px.
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /**
     * Finds, depth-first, a TextView whose text is exactly this title; unlike rowIn, it does not
     * skip hidden views.
     */
    private static View labelIn(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the "…" menu of the row showing this text and presses an entry of it. */
    private static void menu(AppDriver app, String row, int entry) {
        // The menu opens from the row's "more" button. Each run(0) lets the popup show, and then
        // lets the pressed entry act.
        AppDriver.press(AppDriver.reach(row(app, row).findViewById(R.id.img_more)));
        app.run(0);
        AppDriver.press(AppDriver.reach(popup(entry)));
        app.run(0);
    }

    /** Presses the add-image button and picks one small image in the picker it opens; the picker then closes. */
    private static void pickImage(AppDriver app, int add) throws IOException {
        // Storage permission is granted first, so the picker opens with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSIONS_STORAGE);
        Activity form = app.top();
        // The picker is recognised by the package prefix of its activity class.
        app.click(add).until(() -> app.top().getClass().getName().startsWith("com.luck.picture"));
        AppDriver.pickImages(1);
        // Closes the picker and waits until the form that opened it is back on top.
        app.top().finish();
        app.until(() -> app.top() == form);
    }

    /** The row of a shown list that shows this text, the lists on screen swiped up as a user does until it is there. */
    private static View row(AppDriver app, String text) {
        View row = rowIn(app.top().getWindow().getDecorView(), text);
        // Swipes at most 10 times, and stops early once swipeUp returns false.
        for (int swipe = 0; row == null && swipe < 10 && AppDriver.swipeUp(app.top().getWindow().getDecorView()); swipe++) {
            app.run(0);
            row = rowIn(app.top().getWindow().getDecorView(), text);
        }
        if (row == null) throw new AssertionError("no row " + text + " on:\n" + app.screen());
        return row;
    }

    private static View rowIn(View view, String text) {
        // Hidden views are skipped, and a view that is not a ViewGroup cannot hold a row.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A row is a direct child of a RecyclerView that shows the text anywhere in its
            // subtree; any other child is searched further down. With nested lists, the outermost
            // matching row is returned.
            View found = view instanceof RecyclerView && shows(child, text) ? child : rowIn(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Matches on text that contains the search string, not equal text, and ignores any hidden
     * subtree.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A view of the latest shown popup menu. */
    private static View popup(int id) {
        // Looks the entry up by id in the content of the most recently shown popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
