package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.utils.SPUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I1–I10: the user's own account pages, from Mine. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesJobsTest {

    /** A user of the given phone on the Mine tab of the main screen, the start-page advert gone. */
    private static AppDriver mine(String phone) {
        AppDriver.session(phone, "123456");
        AppDriver app = new AppDriver().launch();
        app.until(MainActivity.class);
        app.run(6000);
        app.until(() -> app.top() instanceof MainActivity);
        app.click(R.id.bt_main_me).run(500);
        return app;
    }

    @Test
    public void i10SettingsThenLogOutEndsTheSession() {
        AppDriver app = mine("13800000000");
        app.click(R.id.tv_set).run(500);
        assertTrue(app.screen(), app.screen().contains("MySettingsFragment") && app.screen().contains("退出登录"));
        app.click(R.id.tv_exitLogin).until(() -> app.dialog() != null && app.screen().contains("确定退出登录吗"));
        app.click(R.id.tv_ok).until(() -> app.exitStatus != null);
        assertEquals(Integer.valueOf(0), app.exitStatus);
        assertEquals("", SPUtils.getStrSharePre(RuntimeEnvironment.getApplication(), "login_token"));
        assertNull(ExcavatorApplication.getAccessToken());
    }

    @Test
    public void i10InvitationsByState() {
        AppDriver app = mine("13800000000");
        app.click(R.id.tv_mine_invite).run(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("MyInviteFragment") && screen.contains("待受理") && screen.contains("已完成"));
    }

    @Test
    public void i2MyHomepageShowsOwnPostsAndDeletesOne() {
        AppDriver app = mine("13800000000");
        app.click(R.id.tv_mine_homepage).until(() -> app.screen().contains("今天开工,一切顺利"));
        String screen = app.screen();
        assertTrue(screen, screen.contains("MyHomeFragment") && screen.contains("疑难产品") && screen.contains("招聘求职")
                && screen.contains("二手小挖转让") && !screen.contains("李师傅"));
        row(app, "二手小挖转让").findViewById(R.id.item_comment).performClick();
        app.until(() -> app.dialog() != null && app.screen().contains("含联系方式,请修改"));
        app.click(R.id.tv_ok).run(0);
        row(app, "今天开工").findViewById(R.id.img_more).performClick();
        app.run(0);
        popup(R.id.item_delete).performClick();
        app.until(() -> app.dialog() != null && app.screen().contains("确定要删除吗"));
        app.click(android.R.id.button1).until(() -> !app.screen().contains("今天开工"));
        assertNull(ExcavatorServer.find(ExcavatorServer.kind("dynamic"), "4"));
    }

    /** The row of a shown list that shows this text. */
    private static View row(AppDriver app, String text) {
        View row = rowIn(app.top().getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row " + text + " on:\n" + app.screen());
        return row;
    }

    private static View rowIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = view instanceof RecyclerView && shows(child, text) ? child : rowIn(child, text);
            if (found != null) return found;
        }
        return null;
    }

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
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
