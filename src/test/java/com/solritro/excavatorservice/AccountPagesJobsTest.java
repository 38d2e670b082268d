package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
}
