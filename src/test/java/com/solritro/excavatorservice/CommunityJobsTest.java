/*
 * Drives the app under Robolectric through the community screens: the circle feed and its region
 * filter, likes, posts published with picked images, comments and replies, new-comment messages,
 * exchange posts and industry news. Every test begins with start, which sets a location and a
 * stored session, launches an AppDriver, waits for the main screen and closes the daily sign-in
 * dialog. The static running field keeps that driver so that closeApp can finish its screens after
 * the test. The helpers find views by text or id, looking in the shown dialog before the top
 * activity, and tests wait with until for conditions rather than for fixed times.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.comminicate.KnowledgeReleaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.widget.view.circleimg.NineGridTestLayout;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C1–C7: the circle feed, posts, comments, exchange posts and industry news. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.Street.class, qualifiers = "w360dp-h2000dp")
public class CommunityJobsTest {

    /** The app of the running test. */
    private static AppDriver running;

    /**
     * Closes the screens the test left open, so that their fragments leave the app-wide event bus
     * before the next test starts its own.
     */
    @After
    public void closeApp() {
        // Finishes the top activity and runs pending work before asking top() again, so each pass
        // sees the screen that the finish uncovered; the loop ends once no activity is left or no
        // test launched one.
        while (running != null && running.top() != null) {
            running.top().finish();
            running.run(0);
        }
    }

    /** A user of this phone resumed at launch, with a location fix, on the main screen. */
    private static AppDriver start(String phone) {
        // Location and session are set before launch so the app reads them at start; the street
        // name given here comes back in the address of the post published in c2.
        AppDriver.position(23.13, 113.32, "天河路");
        AppDriver.session(phone, "123456");
        AppDriver driver = new AppDriver().launch();
        running = driver;
        driver.until(MainActivity.class);
        // The launch shows the daily sign-in dialog; waiting for its text first makes the close
        // click below land on that dialog and not on a screen under it.
        driver.until(() -> driver.dialog() != null && AppDriver.withText(driver.dialog().getWindow().getDecorView(), "今日还未签到，去签到") != null);
        // click returns the driver, so the caller gets the app on the main screen with the prompt
        // gone.
        return driver.click(R.id.close);
    }

    /** Presses the view showing this text (or the pressable view around it), in the shown dialog or else on the screen. */
    private static void tap(AppDriver app, String text) {
        // A shown dialog takes precedence, so text in the dialog is found even when the same text
        // is on the screen behind it.
        View root = app.dialog() != null ? app.dialog().getWindow().getDecorView() : app.top().getWindow().getDecorView();
        View v = AppDriver.withText(root, text);
        if (v == null) throw new AssertionError("no " + text + " on:\n" + app.screen());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppDriver.press(AppDriver.reach(v));
        app.run(0);
    }

    /**
     * The shown view with this id, in the shown dialog or else on the screen (the views of
     * fragments hidden under the top one do not count).
     */
    private static View shown(AppDriver app, int id) {
        View v = app.dialog() != null ? shownIn(app.dialog().getWindow().getDecorView(), id) : null;
        if (v == null) v = shownIn(app.top().getWindow().getDecorView(), id);
        if (v == null) throw new AssertionError("no shown " + id + " on:\n" + app.screen());
        return v;
    }

    /**
     * Searches depth-first and skips any subtree that is not VISIBLE; children are scanned from
     * last to first, so of two matching siblings the one drawn on top wins, as with a fragment
     * added over another in one container.
     */
    private static View shownIn(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View v = shownIn(((ViewGroup) view).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of a shown list that shows this text. */
    private static View row(AppDriver app, String text) {
        View row = rowIn(app.top().getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row " + text + " on:\n" + app.screen());
        return row;
    }

    /**
     * A child is returned as the row only when its parent is a RecyclerView and the text is
     * somewhere inside it; in any other group the search goes one level deeper, and the first
     * match in child order wins.
     */
    private static View rowIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = view instanceof RecyclerView && AppDriver.withText(child, text) != null ? child : rowIn(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Throws if the id is missing from the row or the view is not a TextView, which makes a wrong
     * row fail the test at once.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the screen's add-image button and answers the gallery it opens, as a user picking
     * this many small images does: the picker's result goes to the screen's own callback.
     */
    private static void pickImages(AppDriver app, int add, int count) throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        // Storage permission is granted before the press, so the screen goes straight to the
        // picker without asking.
        shadowOf(context).grantPermissions(Constants.PERMISSIONS_STORAGE);
        AppDriver.press(AppDriver.reach(shown(app, add)));
        Intent gallery = shadowOf(context).getNextStartedActivity();
        // The next started activity must belong to the picker library's package, which proves the
        // press opened the gallery before its answer is given.
        assertTrue(String.valueOf(gallery), gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        AppDriver.pickImages(count);
        app.run(0);
    }

    @Test
    public void c1CircleFeedByRegionAndLikes() {
        AppDriver app = start("13800000000");
        // Opens the circle tab and waits for a post from the nationwide list before the region is
        // changed.
        app.click(R.id.bt_main_circle).guides(1000);
        app.until(() -> app.screen().contains("北京朝阳工地招操作手"));
        tap(app, "全国 ▼");
        tap(app, "广东省");
        // Waits for both the new header and the old post's absence, so the assertions run on the
        // refreshed province list and not the first one.
        app.until(() -> app.screen().contains("广东省 ▼") && !app.screen().contains("北京朝阳工地招操作手"));
        assertTrue(app.screen().contains("今天修好一台小松200的主泵"));
        String post = "今天修好一台小松200的主泵,分享一下经验。";
        assertEquals("7", text(row(app, post), R.id.tv_like));
        // Each press toggles the like: 7 becomes 8, and the second press brings it back to 7. The
        // row is looked up again each time because the list may rebind it.
        AppDriver.press(AppDriver.reach(row(app, post).findViewById(R.id.layout_like)));
        app.until(() -> "8".equals(text(row(app, post), R.id.tv_like)));
        AppDriver.press(AppDriver.reach(row(app, post).findViewById(R.id.layout_like)));
        app.until(() -> "7".equals(text(row(app, post), R.id.tv_like)));
    }

    @Test
    public void c2PublishCirclePostWithPickedImages() throws IOException {
        AppDriver app = start("13800000000");
        app.click(R.id.bt_main_circle).guides(1000).until(() -> app.screen().contains("北京朝阳工地招操作手"));
        // The screen dump names the fragment that is shown, which is how the test sees the publish
        // page open.
        app.click(R.id.iv_main_add).until(() -> app.screen().contains("PublishNewsFragment"));
        ((TextView) shown(app, R.id.content)).setText("今天出工");
        pickImages(app, R.id.img_add, 2);
        // Two picked images give two items in the publish page's image list.
        assertEquals(2, ((RecyclerView) shown(app, R.id.recyclerView)).getAdapter().getItemCount());
        AppDriver.press(AppDriver.reach(shown(app, R.id.submit)));
        app.until(() -> app.screen().contains("发布成功！"));
        // The publish page must be gone and the new post listed before its row is checked.
        app.until(() -> !app.screen().contains("PublishNewsFragment")
                && rowIn(app.top().getWindow().getDecorView(), "今天出工") != null);
        View row = row(app, "今天出工");
        assertEquals(2, ((NineGridTestLayout) row.findViewById(R.id.grid_image)).getChildCount());
        // Province, city and the street given to position() are joined with a middle dot.
        assertEquals("广东省·广州市·天河路", text(row, R.id.address));
    }

    /** Opens the circle tab and the comments of its post with this text. */
    private static void circleComments(AppDriver app, String post) {
        app.click(R.id.bt_main_circle).guides(1000).until(() -> rowIn(app.top().getWindow().getDecorView(), post) != null);
        AppDriver.press(AppDriver.reach(row(app, post).findViewById(R.id.layout_comment)));
        app.until(() -> app.screen().contains("CommentAllFragment"));
    }

    /** The shown view with this id once the screen has laid it out, as a finger sees it. */
    private static View laidOut(AppDriver app, int id) {
        // Waits for a nonzero width and height, since a press lands only on a view that has been
        // laid out.
        app.until(() -> shown(app, id).getWidth() > 0 && shown(app, id).getHeight() > 0);
        return shown(app, id);
    }

    private static void send(AppDriver app, String comment) {
        ((TextView) shown(app, R.id.et_comment)).setText(comment);
        AppDriver.press(AppDriver.reach(laidOut(app, R.id.send_comment)));
        // Done once the sent comment is listed and no dialog is shown any more.
        app.until(() -> rowIn(app.top().getWindow().getDecorView(), comment) != null && app.dialog() == null);
    }

    @Test
    public void c3CommentReplyAndDeleteOwnComment() {
        AppDriver app = start("13800000000");
        circleComments(app, "今天修好一台小松200的主泵,分享一下经验。");
        app.until(() -> rowIn(app.top().getWindow().getDecorView(), "主泵修了多少钱?") != null);
        send(app, "好");
        // Pressing another user's comment turns the next send into a reply, as the hint naming
        // that commenter shows.
        AppDriver.press(AppDriver.reach(row(app, "主泵修了多少钱?")));
        app.run(0);
        assertEquals("回复 张司机", ((TextView) shown(app, R.id.et_comment)).getHint().toString());
        send(app, "两千");
        // Pressing one's own comment offers deletion; tap then finds the delete text in that
        // dialog first.
        AppDriver.press(AppDriver.reach(row(app, "好")));
        app.run(0);
        assertTrue(app.screen(), app.screen().contains("删除自己的评论"));
        tap(app, "删除");
        // Only the deleted comment goes; the reply sent before stays listed.
        app.until(() -> rowIn(app.top().getWindow().getDecorView(), "好") == null);
        assertTrue(app.screen().contains("两千"));
    }

    @Test
    public void c4NewCommentsOnMyPosts() {
        // This user has one new comment on their posts, which the circle tab shows as a message
        // count.
        AppDriver app = start("13800000002");
        app.click(R.id.bt_main_circle).guides(1000).until(() -> app.screen().contains("1条消息"));
        tap(app, "1条消息");
        app.until(() -> app.screen().contains("新消息") && rowIn(app.top().getWindow().getDecorView(), "学习了,师傅厉害") != null);
        AppDriver.press(AppDriver.reach(row(app, "学习了,师傅厉害")));
        app.until(() -> app.screen().contains("CommentDetailFragment") && app.screen().contains("(2)")); // its two comments
        assertTrue(app.screen().contains("今天修好一台小松200的主泵,分享一下经验。"));
        AppDriver.press(AppDriver.reach(shown(app, R.id.comment_layout)));
        app.until(() -> rowIn(app.top().getWindow().getDecorView(), "主泵修了多少钱?") != null);
    }

    @Test
    public void c5ExchangePostsLikeCommentAndCall() {
        // SHARE_STATUS is static and lasts across tests in one process, so it is reset here to
        // make the first call ask for a share.
        Constants.SHARE_STATUS = false; // a new process: the first call asks for a share first
        AppDriver app = start("13800000000");
        // The home tile gets its click listener only after home has loaded, so the press waits for
        // it.
        app.until(() -> shown(app, R.id.wxzsjl).hasOnClickListeners());
        AppDriver.press(AppDriver.reach(shown(app, R.id.wxzsjl)));
        app.until(() -> app.screen().contains("(国内运输)拖车专区") && rowIn(app.top().getWindow().getDecorView(), "主泵异响的三种常见原因") != null);
        AppDriver.press(AppDriver.reach(row(app, "主泵异响的三种常见原因")));
        app.until(() -> app.screen().contains("RepairExchangeDetailFragment") && app.screen().contains("(0)") && app.dialog() == null);
        assertEquals(View.VISIBLE, shown(app, R.id.header_banner).getVisibility());
        AppDriver.press(AppDriver.reach(shown(app, R.id.layout_like)));
        app.until(() -> "(1)".contentEquals(((TextView) shown(app, R.id.like_num)).getText()));

        // The first press on the phone opens the share dialog; once a share is chosen and the
        // dialog closes, the second press dials the poster.
        AppDriver.press(AppDriver.reach(shown(app, R.id.item_phone)));
        app.until(() -> app.dialog() != null);
        AppDriver.press(AppDriver.reach(shown(app, R.id.share_hy)));
        app.until(() -> app.dialog() == null);
        AppDriver.press(AppDriver.reach(shown(app, R.id.item_phone)));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        AppDriver.press(AppDriver.reach(shown(app, R.id.layout_comment)));
        app.until(() -> app.screen().contains("CommentAllFragment"));
        send(app, "拖车到广州多少钱?");
    }

    @Test
    public void c6PublishExchangePostWithPickedImages() throws IOException {
        AppDriver app = start("13800000000");
        app.until(() -> shown(app, R.id.wxzsjl).hasOnClickListeners());
        AppDriver.press(AppDriver.reach(shown(app, R.id.wxzsjl)));
        app.until(() -> app.screen().contains("(国内运输)拖车专区"));
        AppDriver.press(AppDriver.reach(laidOut(app, R.id.release)));
        KnowledgeReleaseActivity form = app.until(KnowledgeReleaseActivity.class);
        // Submit stays disabled until there is content; five typed characters show as 5/200.
        assertFalse(form.findViewById(R.id.tv_submit).isEnabled());
        app.type(R.id.edit_content, "拖车到杭州");
        assertTrue(form.findViewById(R.id.tv_submit).isEnabled());
        assertEquals("5/200", ((TextView) form.findViewById(R.id.tv_count)).getText().toString());
        pickImages(app, R.id.img_add, 2);
        app.click(R.id.tv_submit).until(() -> "发布成功!".equals(AppDriver.toast()));
        app.until(MainActivity.class);
        app.until(() -> rowIn(app.top().getWindow().getDecorView(), "拖车到杭州") != null);
        assertEquals(View.VISIBLE, row(app, "拖车到杭州").findViewById(R.id.item_img_url).getVisibility());
    }

    @Test
    public void c7IndustryNewsLikeShareComment() {
        AppDriver app = start("13800000000");
        app.until(() -> shown(app, R.id.hyzx).hasOnClickListeners());
        AppDriver.press(AppDriver.reach(shown(app, R.id.hyzx)));
        String title = "4月挖掘机销量同比增长";
        app.until(() -> app.screen().contains("行业资讯") && rowIn(app.top().getWindow().getDecorView(), title) != null);
        // The like count is read from the list rather than fixed, so the test does not depend on
        // the seeded value: with 12 the detail shows (12) and a like makes it (13).
        String likes = text(row(app, title), R.id.tv_like);
        AppDriver.press(AppDriver.reach(row(app, title)));
        app.until(() -> app.screen().contains("IndustryDetailFragment") && app.screen().contains("(" + likes + ")"));
        // The article body is loaded with loadDataWithBaseURL, so its text is looked for in the
        // data that was passed.
        assertTrue(shadowOf((WebView) shown(app, R.id.webView)).getLastLoadDataWithBaseURL().data.contains("国内市场回暖"));
        AppDriver.press(AppDriver.reach(shown(app, R.id.layout_like)));
        String liked = String.valueOf(Integer.parseInt(likes) + 1);
        app.until(() -> ("(" + liked + ")").contentEquals(((TextView) shown(app, R.id.like_num)).getText()));

        tap(app, "分享");
        app.until(() -> app.dialog() != null && app.screen().contains("微信好友") && app.screen().contains("朋友圈"));
        tap(app, "微信好友");
        app.until(() -> app.dialog() == null);

        AppDriver.press(AppDriver.reach(shown(app, R.id.layout_comment)));
        app.until(() -> app.screen().contains("CommentAllFragment"));
        send(app, "数据很有参考价值");
        // Going back twice returns to the news list, whose row must then show the count raised by
        // the like.
        app.top().onBackPressed();
        app.until(() -> !app.screen().contains("CommentAllFragment"));
        app.top().onBackPressed();
        app.until(() -> !app.screen().contains("IndustryDetailFragment")
                && liked.equals(text(row(app, title), R.id.tv_like)));
    }

    @Test
    public void emptyPostAndBlankCommentAreNotSent() {
        AppDriver app = start("13800000000");
        app.click(R.id.bt_main_circle).guides(1000).until(() -> app.screen().contains("北京朝阳工地招操作手"));
        app.click(R.id.iv_main_add).until(() -> app.screen().contains("PublishNewsFragment"));
        ((TextView) shown(app, R.id.content)).setText("   ");
        AppDriver.press(AppDriver.reach(shown(app, R.id.submit)));
        // Content of only spaces counts as empty: a dialog asks for content and nothing is
        // published.
        app.until(() -> app.dialog() != null && app.screen().contains("请输入内容"));
        app.top().onBackPressed();
        app.until(() -> !app.screen().contains("PublishNewsFragment"));

        AppDriver.press(AppDriver.reach(row(app, "北京朝阳工地招操作手,中挖。").findViewById(R.id.layout_comment)));
        app.until(() -> app.screen().contains("CommentAllFragment"));
        ((TextView) shown(app, R.id.et_comment)).setText("  ");
        AppDriver.press(AppDriver.reach(laidOut(app, R.id.send_comment)));
        // Lets time pass, then checks that no dialog opened and that the comment API the app uses
        // returns an empty list, so the blank comment was never stored.
        app.run(1000);
        assertEquals(null, app.dialog());
        assertTrue(RxHttpUtils.createApi(MainApi.class).getCommentData(1, 10, 7, "2").blockingFirst().getData().getList().isEmpty());
    }
}
