/*
 * Robolectric tests that host MineFragment as the only root of a bare SupportActivity and check
 * which screen or URI each row launches, both before and after a user signs in through CashAppApi
 * against the rule's server. show() sets host and mine, so it must run before click() or any
 * assertion. The fragment reloads when it is shown after signIn, or when a LoginStateEvent is
 * posted. closeHost destroys whatever host is current, so every test must end with a host built.
 */
package main.java.com.vest.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerRule.idleMain;
import static testsupport.ServerRule.waitFor;
import static testsupport.ServerRule.waitForRequests;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import app.cash.ad.ApiConfig;
import app.cash.ad.CashAppApi;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

import main.java.com.vest.event.LoginStateEvent;
import main.java.com.vest.ui.activity.AdviceFeedbackActivity;
import main.java.com.vest.ui.activity.BillLoginActivity;
import main.java.com.vest.ui.activity.MsgCenterActivity;
import main.java.com.vest.ui.activity.PersonCenterActivity;
import main.java.com.vest.ui.activity.TallyRemindActivity;
import main.java.com.vest.ui.activity.bearbillplus.SettingsCenterActivityPlus;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Replaced within a test when a host is destroyed early; closeHost always destroys the latest
     * one.
     */
    private ActivityController<SupportActivity> host;
    private MineFragment mine;

    /**
     * setup() drives the activity to resumed, so loading the fragment into android.R.id.content at
     * index 0 attaches it at once, and waiting for requests lets the fragment's first load finish
     * before anything is asserted.
     */
    private void show() {
        host = Robolectric.buildActivity(SupportActivity.class).setup();
        mine = MineFragment.newInstance();
        host.get().loadMultipleRootFragment(android.R.id.content, 0, mine);
        waitForRequests();
    }

    @After
    public void closeHost() {
        // unregisters the fragment from EventBus
        host.destroy();
    }

    /**
     * The profile must be on the server before activate(false, null) runs, because the activation
     * request reads it; waiting afterwards means the signed-in state is settled when the caller
     * continues.
     */
    private void signIn(JSONObject profile) throws Exception {
        rule.server.put("profile", profile);
        CashAppApi.getInstance().activate(false, null);
        waitForRequests();
    }

    /**
     * Draining the main looper runs work the click posted, so the started intent is recorded. An
     * intent without a component, such as the praise row's market URI, is reported by its data
     * string, otherwise by its target class name.
     */
    private String click(View row) {
        row.performClick();
        idleMain();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndRowsNeedingATokenOpenSignIn() throws Exception {
        show();
        assertEquals(View.VISIBLE, mine.tvLogin.getVisibility());
        assertEquals(View.GONE, mine.tvNickname.getVisibility());
        assertEquals(View.GONE, mine.tvGoal.getVisibility());
        for (View row : new View[]{mine.rlPersonCenter, mine.rlMsgCenter, mine.rlTallyWarn}) {
            assertEquals(BillLoginActivity.class.getName(), click(row));
        }

        // signing in elsewhere posts LoginStateEvent; an empty user name falls back to the city
        signIn(new JSONObject().put("userName", "").put("city", "杭州").put("remark", "每天记一笔"));
        // Posting the event is what makes the fragment reload; without waiting for the requests,
        // the views would still show the logged-out state.
        EventBus.getDefault().post(new LoginStateEvent());
        waitForRequests();
        assertEquals(View.GONE, mine.tvLogin.getVisibility());
        assertEquals("杭州", mine.tvNickname.getText().toString());
        assertEquals("每天记一笔", mine.tvGoal.getText().toString());
        // Once a token exists, the same three rows open their own screens instead of
        // BillLoginActivity.
        assertEquals(PersonCenterActivity.class.getName(), click(mine.rlPersonCenter));
        assertEquals(MsgCenterActivity.class.getName(), click(mine.rlMsgCenter));
        assertEquals(TallyRemindActivity.class.getName(), click(mine.rlTallyWarn));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loggedInShowsTheUserName() throws Exception {
        // Builds an 8 by 8 solid red PNG and serves it base64 under "avatar.png", which the
        // profile's avatarUrl points at, so a red centre pixel can only come from the loaded
        // avatar.
        ByteArrayOutputStream avatar = new ByteArrayOutputStream();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, avatar);
        rule.server.put("images", new JSONObject().put("avatar.png", Base64.getEncoder().encodeToString(avatar.toByteArray())));
        // Signing in before show() means the first load already sees the user; the non-empty
        // userName wins over both city and nickname.
        signIn(new JSONObject().put("userName", "熊大").put("city", "杭州").put("remark", "省钱")
                .put("nickname", "nick").put("avatarUrl", rule.server.url() + "image/avatar.png"));
        show();
        assertEquals(View.VISIBLE, mine.tvNickname.getVisibility());
        assertEquals("熊大", mine.tvNickname.getText().toString());
        assertEquals("省钱", mine.tvGoal.getText().toString());
        // the round head shows the avatar, not the placeholder
        Bitmap head = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The image loads asynchronously, so civHead is redrawn into a 64 by 64 bitmap until its
        // centre pixel at 32,32 turns red.
        waitFor(() -> {
            mine.civHead.draw(new Canvas(head));
            return head.getPixel(32, 32) == Color.RED;
        });

        // leaving while the profile loads: its answer touches no view
        EventBus.getDefault().post(new LoginStateEvent());
        host.destroy();
        waitForRequests();
        // closeHost destroys host again after the test, so a fresh host is built here for it.
        host = Robolectric.buildActivity(SupportActivity.class).setup();
    }

    @Test
    public void praiseFeedbackAndSettingsOpenWhateverTheLoginState() {
        show();
        // The praise row starts an intent with no component, so click() returns the market URI
        // built from the app's package id.
        assertEquals("market://details?id=com.caesar.caesarcard", click(mine.rlPraiseEncouragement));
        mine.rlAdviceFeedback.performClick();
        idleMain();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AdviceFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed into a real AdviceFeedbackActivity to check that its
        // title is set and that its WebView loaded ApiConfig.Urls.feedbackUrl.
        AdviceFeedbackActivity feedback = Robolectric.buildActivity(AdviceFeedbackActivity.class, intent).setup().get();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(ApiConfig.Urls.feedbackUrl, shadowOf((WebView) feedback.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(SettingsCenterActivityPlus.class.getName(), click(mine.rlSettingsCenter));
    }
}
