/*
 * Covers sign-in from the login screen against the rule's server. A successful tap stores a token
 * and user id in UserManager, posts one LoginStateEvent on the default EventBus and one WHAT_LOGIN
 * message to registered callback handlers, then finishes. Failed tries toast and leave the token
 * unset. The last test checks that the must-login broadcast opens the login screen only while the
 * settings screen is alive.
 */
package main.java.com.vest.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitFor;
import static testsupport.ServerRule.waitForRequests;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.caesar.caesarcard.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.module.user.manager.UserManager;
import app.cash.base.business.net.request.BaseCache;

import main.java.com.vest.event.LoginStateEvent;
import main.java.com.vest.ui.activity.bearbillplus.SettingsCenterActivityPlus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public ServerRule rule = new ServerRule();

    public static class Listener {
        public final List<LoginStateEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginStateEvent event) {
            events.add(event);
        }
    }

    @Test
    public void signInTakesTheServersTokenLoadsTheUserAnnouncesItAndCloses() throws Exception {
        rule.server.put("profile", new JSONObject().put("nickname", "大熊"));
        Listener listener = new Listener();
        List<Integer> messages = new ArrayList<>();
        // Bound to the main looper, so messages from UserManager are recorded only when that
        // looper runs, which is why idleMain follows the wait below.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
        EventBus.getDefault().register(listener);
        UserManager.getInstance().addCallbackHandler(handler);
        try {
            BillLoginActivity activity = Robolectric.buildActivity(BillLoginActivity.class).setup().get();
            assertEquals("登录", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertNull(UserManager.getInstance().getToken());

            activity.findViewById(R.id.btn_login).performClick();
            // Waits until the screen is finishing, then idles the main looper so the handler
            // message posted to it is delivered before the counts are checked.
            waitFor(activity::isFinishing);
            idleMain();

            assertFalse(TextUtils.isEmpty(UserManager.getInstance().getToken()));
            // the user was loaded: its id is known
            assertFalse(TextUtils.isEmpty(UserManager.getInstance().getUserId()));
            assertEquals(1, listener.events.size());
            assertEquals(List.of(UserManager.WHAT_LOGIN), messages);
        } finally {
            EventBus.getDefault().unregister(listener);
            UserManager.getInstance().removeCallbackHandler(handler);
        }
    }

    @Test
    public void aFailedSignInToastsAndStays() throws Exception {
        // Set before the activity is built, pointing the sign-in request at an address the test
        // expects it to fail on.
        System.setProperty(BaseCache.SERVER_URL_KEY, "http://127.0.0.1:1/");
        BillLoginActivity activity = Robolectric.buildActivity(BillLoginActivity.class).setup().get();
        activity.findViewById(R.id.btn_login).performClick();
        waitForRequests();

        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(UserManager.getInstance().getToken());

        // an answer without a token (the server refusing an unknown call) fails the same way
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        System.setProperty(BaseCache.SERVER_URL_KEY, rule.server.url() + "api/activate");
        activity.findViewById(R.id.btn_login).performClick();
        waitForRequests();
        EventBus.getDefault().unregister(listener);
        // Two toasts in total, one per failed tap, both with the same failure text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(listener.events.isEmpty());
    }

    @Test
    public void mustLoginBroadcastOpensSignInWhileTheSettingsScreenLives() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingsCenterActivityPlus> settings =
                Robolectric.buildActivity(SettingsCenterActivityPlus.class).setup();
        waitForRequests();

        // The broadcast goes through the application, and the activity it starts is recorded on
        // the application's shadow, not on the settings activity's.
        app.sendBroadcast(new Intent("ACTION_MUST_LOGIN"));
        idleMain();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BillLoginActivity.class.getName(), opened.getComponent().getClassName());

        // Once the settings screen is destroyed the same broadcast starts nothing, so the receiver
        // that opens sign-in lives only as long as that screen.
        settings.pause().stop().destroy();
        app.sendBroadcast(new Intent("ACTION_MUST_LOGIN"));
        idleMain();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(settings.get().isDestroyed());
    }
}
