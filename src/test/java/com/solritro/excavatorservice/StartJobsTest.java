/*
 * Checks how the app starts from launch: the first-run agreement dialog and the two pages it links
 * to, then the intro and login that follow agreement. It also checks that a restored session goes
 * straight to the main screen and that leaving the start page at once opens nothing. Each test
 * builds its own AppDriver from the state it sets up first.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.guide.IntroduceActivity;
import com.solritro.excavatorservice.utils.SPUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1 and A9: the app's start, from the launcher as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void a1FirstLaunchShowsAgreementItsPagesTheIntroThenLogin() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().launch();
        app.until(() -> app.dialog() != null);
        TextView content = app.find(R.id.tv_content);
        // The agreement text must hold exactly two clickable links, checked in order.
        ClickableSpan[] pages = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, pages.length);
        for (int i = 0; i < 2; i++) {
            // Clicking a span opens its page in HtmlActivity.
            pages[i].onClick(content);
            HtmlActivity page = app.until(HtmlActivity.class);
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            // Each page is loaded from the API base address.
            assertTrue(url.startsWith(ApiConfig.BASE_URL));
            // The page is fetched from that URL and must contain the title for its link: 用户协议 for
            // the first and 隐私政策 for the second.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        .contains(i == 0 ? "用户协议" : "隐私政策"));
            }
            page.finish();
            // Finishing the page returns to the splash, where the dialog is still up for the next
            // link.
            app.until(SplashActivity.class);
        }
        // Agreeing leads to the intro, and the intro's next step leads to login.
        app.click(R.id.agree_yes).until(IntroduceActivity.class);
        app.click(R.id.next_step).until(AccountLoginActivity.class);
    }

    @Test
    public void a9StoredSessionResumesToTheMainScreen() {
        AppDriver.session("13800000000", "123456");
        AppDriver app = new AppDriver().launch().home();
        // The stored session is restored into the user info without any login screen.
        assertEquals("13800000000", ExcavatorApplication.getUserInfo().getAcc());
        app.rotate().run(500); // the start page shows once, not on each turn
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void a10LeavingTheStartPageAtOnceOpensNothing() {
        AppDriver.server();
        SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "isFirst", "yes"); // a returning user, logged out
        AppDriver app = new AppDriver().launch();
        app.back().run(3000);
        // After leaving the start page and waiting out three seconds, no activity is left open.
        assertNull(app.top());
    }

}
