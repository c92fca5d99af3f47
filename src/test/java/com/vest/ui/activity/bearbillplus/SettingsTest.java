/*
 * Tests the settings screen: the values it shows from the app and server, the WeChat binding label
 * for logged-out, unbound and bound users, the lock switch backed by AppSettings, and the rows
 * that start other screens. Every screen is opened through open(), which waits for its server
 * requests. click() taps a view, idles the main looper and returns the next started intent.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitFor;
import static testsupport.ServerRule.waitForRequests;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caesar.caesarcard.R;
import com.kyleduo.switchbutton.SwitchButton;

import app.cash.ad.ApiConfig;
import app.storage.prefs.AppSettings;

import main.java.com.zbzhi.push.center.PushCenterActivity;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private static SettingsCenterActivityPlus open() {
        SettingsCenterActivityPlus activity = Robolectric.buildActivity(SettingsCenterActivityPlus.class).setup().get();
        waitForRequests();
        return activity;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the tap started nothing; getNextStartedActivity also removes the intent it
     * returns, so each click sees only its own start.
     */
    private static Intent click(SettingsCenterActivityPlus activity, int id) {
        activity.findViewById(id).performClick();
        idleMain();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionBoundWechatHidesDeveloperAndTracksThePage() throws Exception {
        rule.login("t1", "u1");
        // The wechatBound list holds user ids, so logging in as u1 and listing u1 makes the label
        // read as bound.
        rule.server.put("wechatBound", new JSONArray().put("u1"));
        SettingsCenterActivityPlus activity = open();

        assertEquals("设置", text(activity, R.id.tv_title));
        assertEquals("1.0", text(activity, R.id.tv_cur_version));
        assertEquals("已绑定", text(activity, R.id.tv_wechat_name));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_develop).getVisibility());
        // Polled rather than checked once, until the server has recorded a view event whose page
        // is setup.
        waitFor(() -> rule.server.events().stream().anyMatch(e ->
                "view".equals(e.optString("type")) && "setup".equals(e.optString("page"))));
    }

    @Test
    public void wechatLabelChangesOnlyOnAStatusOneAnswer() throws Exception {
        // logged out, the server answers status 0: the label keeps its layout text
        assertEquals("--", text(open(), R.id.tv_wechat_name));

        rule.login("t1", "u1");
        // Logged in but absent from the bound list, the label switches from the layout text to the
        // unbound text.
        assertEquals("未绑定", text(open(), R.id.tv_wechat_name));
    }

    @Test
    public void lockSwitchShowsAndStoresTheSetting() {
        SettingsCenterActivityPlus activity = open();
        SwitchButton lock = activity.findViewById(R.id.tv_setting_lock);
        assertFalse(lock.isChecked());

        lock.performClick();
        assertTrue(AppSettings.isLockEnabled());
        // A newly opened screen shows the stored setting, not just the tapped switch's own state.
        assertTrue(((SwitchButton) open().findViewById(R.id.tv_setting_lock)).isChecked());
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingsCenterActivityPlus activity = open();
        // Each entry is id, expected URL and expected title; the id is kept as a string so all
        // three fit one String array, and it is parsed back on use.
        String[][] pages = {
                {String.valueOf(R.id.rl_user_protocol), ApiConfig.Urls.userProtocolUrl, "用户协议"},
                {String.valueOf(R.id.rl_about_us), ApiConfig.Urls.privacyUrl, "隐私声明"},
                {String.valueOf(R.id.rl_user_feedback), ApiConfig.Urls.feedbackUrl, "意见反馈"}};
        for (String[] page : pages) {
            Intent intent = click(activity, Integer.parseInt(page[0]));
            assertEquals(ContentWebViewActivity.class.getName(), intent.getComponent().getClassName());
            ContentWebViewActivity web = Robolectric.buildActivity(ContentWebViewActivity.class, intent).setup().get();
            assertEquals(page[2], text(web, R.id.tv_title));
            // The web screen must load exactly the configured URL for the row and show the row's
            // title.
            assertEquals(page[1], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        assertEquals(PushCenterActivity.class.getName(),
                click(activity, R.id.rl_message_center).getComponent().getClassName());
        assertEquals(MessageSettingActivity.class.getName(),
                click(activity, R.id.rl_message_setting).getComponent().getClassName());

        activity.findViewById(R.id.iv_back).performClick();
        idleMain();
        assertTrue(activity.isFinishing());
    }
}
