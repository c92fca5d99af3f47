/*
 * Robolectric tests of the native reward dialogs, all BaseNativeDialogFragment subclasses, shown
 * over a bare FragmentActivity. Each dialog takes a JSON data text in newInstance and fills its
 * views according to showType. It then requests ads for a space and places them in its ad
 * container, where the helpers find the first ad view. The tests check the displayed texts, when
 * the close button appears, which clicks dismiss the dialog and which actions open
 * ContentWebViewActivity with the action's htmlUrl. A malformed or empty data text must still
 * produce a working dialog.
 */
package main.java.com.zbzhi.ad.chuanshanjia.nativedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.time.Duration;

import app.base.common.core.bus.livedata.LiveDataBus;

import main.java.com.zbzhi.webview.ContentWebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    private static final String ACTION = "{\"launchParams\":{\"htmlUrl\":\"http://x/vip\"}}";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * A new activity is built before every test, so dialogs and started intents never carry over
     * between tests.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Makes the server answer a single ad with the given name for one space.
     */
    private void serveAd(String space, String name) throws Exception {
        rule.server.put("adSpaces", new JSONObject()
                .put(space, new JSONArray().put(new JSONObject().put("adName", name))));
    }

    /**
     * Draining the main looper after show() lets the transaction commit and the dialog build its
     * views before the test reads them. The generic return keeps the concrete dialog type for the
     * caller.
     */
    private <T extends BaseNativeDialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), "reward");
        ServerRule.idleMain();
        return dialog;
    }

    /**
     * Views are looked up in the Dialog's window, where the fragment's content is shown.
     */
    private static View view(BaseNativeDialogFragment dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    private static String text(BaseNativeDialogFragment dialog, int id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }

    /**
     * Ads arrive asynchronously, so this waits for the container's first child and returns the
     * first view inside it, which is the first ad.
     */
    private static View firstAd(BaseNativeDialogFragment dialog) {
        ViewGroup container = dialog.getAdContainer();
        ServerRule.waitFor(() -> container.getChildCount() > 0);
        return ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void coinRewardShowsItsBlockTheFallbackSpaceAdAndTheCloseButtonLater() throws Exception {
        serveAd("235", "Coin ad");
        CommentRewardDialogFragment dialog = show(CommentRewardDialogFragment.newInstance(
                "{\"showType\":\"COIN\",\"amount\":\"50\",\"total\":1200,\"rmb\":\"0.12\"}"));

        assertEquals(View.VISIBLE, view(dialog, R.id.fl_reward_container).getVisibility());
        assertEquals("50", text(dialog, R.id.tv_reward_numb));
        assertEquals("金币", text(dialog, R.id.tv_reward_type));
        assertEquals("当前金币1200≈0.12元", text(dialog, R.id.tv_reward_account));
        // the number font from assets, not the default one
        assertNotSame(((TextView) view(dialog, R.id.tv_reward_type)).getTypeface(),
                ((TextView) view(dialog, R.id.tv_reward_numb)).getTypeface());
        assertEquals("Coin ad", ((TextView) firstAd(dialog)).getText().toString());

        // A full back press, down and then up, leaves the dialog showing, so back does not cancel
        // a reward dialog.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ServerRule.idleMain();
        assertTrue(dialog.getDialog().isShowing());

        View close = view(dialog, R.id.tv_close);
        // The close button starts invisible and shows once the main looper is advanced by 3000 ms.
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.VISIBLE, close.getVisibility());

        // a click on the ad closes a reward dialog
        firstAd(dialog).performClick();
        ServerRule.idleMain();
        assertFalse(dialog.isAdded());

        // a malformed data text still opens the dialog, on the coin space
        CommentRewardDialogFragment malformed = show(CommentRewardDialogFragment.newInstance("{\"showType\":"));
        // Space 235 was served earlier in this test, so the fallback ad appears here too.
        assertEquals("Coin ad", ((TextView) firstAd(malformed)).getText().toString());
    }

    @Test
    public void vipRewardKeepsItsDialogOnAnAdClickAndGetNowRoutesTheAction() throws Exception {
        serveAd("235", "Vip ad");
        // TASK_VIP swaps the coin block for the VIP block, which shows the title, the discount
        // price with "元" and the struck-through original price.
        CommentRewardDialogFragment dialog = show(CommentRewardDialogFragment.newInstance(new JSONObject()
                .put("showType", "TASK_VIP").put("title", "Month card").put("price", 19.9)
                .put("discountPrice", 9.9).put("action", new JSONObject(ACTION)).toString()));

        assertEquals(View.GONE, view(dialog, R.id.fl_reward_container).getVisibility());
        assertEquals(View.VISIBLE, view(dialog, R.id.rl_reward_vip).getVisibility());
        assertEquals("Month card", text(dialog, R.id.tv_reward_title));
        assertEquals("9.9元", text(dialog, R.id.tv_reward_reduce_price));
        assertEquals("价值: ¥19.9", text(dialog, R.id.tv_reward_old_price));
        assertTrue((((TextView) view(dialog, R.id.tv_reward_old_price)).getPaintFlags()
                & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Unlike the coin reward, an ad click leaves the VIP dialog open.
        firstAd(dialog).performClick();
        ServerRule.idleMain();
        assertTrue(dialog.isAdded());

        // Get now routes the action to the web screen and dismisses the dialog.
        view(dialog, R.id.tv_get_now).performClick();
        ServerRule.idleMain();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://x/vip", intent.getStringExtra("key_url"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void seckillDialogsShowTheirOutcomeAndHideTheAdContainerWithoutAds() throws Exception {
        // a malformed or empty data text still opens a dialog that closes
        for (String data : new String[] {"{", ""}) {
            // Each of "{" and "" must produce a dialog whose close button removes it.
            SeckillRewardDialogFragment plain = show(SeckillRewardDialogFragment.newInstance(data));
            view(plain, R.id.tv_close).performClick();
            ServerRule.idleMain();
            assertFalse(plain.isAdded());
        }

        SeckillRewardDialogFragment lost = show(SeckillRewardDialogFragment.newInstance(
                "{\"showType\":\"SEC_KILL_NO_WIN\"}"));
        assertEquals(View.VISIBLE, view(lost, R.id.tv_no_win_prize_tip).getVisibility());
        assertEquals("你和奖品只差一丢丢~\n下一轮再接再厉！", text(lost, R.id.tv_no_win_prize_tip));
        assertEquals("我知道了", text(lost, R.id.tv_close));
        // No ad is served at this point, so once the empty answer arrives the container is hidden;
        // waitFor covers the asynchronous request.
        ServerRule.waitFor(() -> lost.getAdContainer().getVisibility() == View.GONE);
        view(lost, R.id.tv_close).performClick();
        ServerRule.idleMain();
        assertFalse(lost.isAdded());

        // progress rewards fall back to space 232
        serveAd("232", "Progress ad");
        SeckillRewardDialogFragment progress = show(SeckillRewardDialogFragment.newInstance(
                "{\"showType\":\"DIVIDENDS_PROGRESS\",\"amount\":\"30\"}"));
        // The progress amount "30" is shown with a percent sign.
        assertEquals("30%", text(progress, R.id.tv_reward_numb));
        assertEquals("Progress ad", ((TextView) firstAd(progress)).getText().toString());
        view(progress, R.id.tv_close).performClick();

        // A win relabels close as "我放弃", and get now both opens the action's URL and finishes the
        // host activity.
        SeckillRewardDialogFragment won = show(SeckillRewardDialogFragment.newInstance(new JSONObject()
                .put("showType", "SEC_KILL_WIN").put("title", "Phone").put("action", new JSONObject(ACTION)).toString()));
        assertEquals("我放弃", text(won, R.id.tv_close));
        view(won, R.id.tv_get_now).performClick();
        ServerRule.idleMain();
        assertEquals("http://x/vip", shadowOf(activity).getNextStartedActivity().getStringExtra("key_url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inviteDialogsTakeTheSpaceOfTheirTypeAndCloseOnTheBusEvent() throws Exception {
        // Space "9" holds one ad and space 234 holds two, so each invite type shows which space it
        // used.
        rule.server.put("adSpaces", new JSONObject()
                .put("9", new JSONArray().put(new JSONObject().put("adName", "Given space ad")))
                .put("234", new JSONArray().put(new JSONObject().put("adName", "Invite ad"))
                        .put(new JSONObject().put("adName", "Second ad"))));

        // Type OTHER uses the space passed in, "9". The invited name is put before two spaces and
        // the fixed text, and the progress line is hidden.
        WechatInvitedDialogFragment received = show(WechatInvitedDialogFragment.newInstance("9",
                "{\"type\":\"OTHER\",\"invitedName\":\"Bob\"}"));
        assertEquals("Bob  已收到你的邀请", text(received, R.id.tv_title_content));
        assertEquals(View.GONE, view(received, R.id.tv_partner_progress).getVisibility());
        assertEquals("Given space ad", ((TextView) firstAd(received)).getText().toString());
        received.dismiss();
        ServerRule.idleMain();
        // an answer that comes after the dialog has gone shows nothing
        received.requestAds();
        // The request issued after dismissal must complete without error even though the dialog's
        // views are gone.
        ServerRule.waitForRequests();

        // Empty data leaves an empty name, so the title starts with the two spaces.
        WechatInvitedDialogFragment empty = show(WechatInvitedDialogFragment.newInstance("9", ""));
        assertEquals("  已收到你的邀请", text(empty, R.id.tv_title_content));
        empty.dismiss();

        // INVITE_SUCCESS shows ads from space 234 even though "9" is passed in; progress 12.5 is
        // shown as "+12.5%" and the plain title is hidden.
        WechatInvitedDialogFragment success = show(WechatInvitedDialogFragment.newInstance("9",
                "{\"type\":\"INVITE_SUCCESS\",\"invitedName\":\"Amy\",\"progress\":12.5}"));
        assertEquals("已邀请 Amy", text(success, R.id.tv_partner_title));
        assertEquals("+12.5%", text(success, R.id.tv_partner_progress));
        assertEquals(View.GONE, view(success, R.id.tv_title_content).getVisibility());
        View ad = firstAd(success);
        assertEquals("Invite ad", ((TextView) ad).getText().toString());
        // a space's ads stack: the second lies below the first
        View second = ((ViewGroup) ad.getParent()).getChildAt(1);
        assertEquals("Second ad", ((TextView) second).getText().toString());
        // A positive bottom shows the ads were laid out, and a top at or below the first ad's
        // bottom shows they stack vertically.
        assertTrue(second.getTop() >= ad.getBottom() && ad.getBottom() > 0);
        ad.performClick();
        ServerRule.idleMain();
        // An ad click does not close an invite dialog.
        assertTrue(success.isAdded());

        // Setting true on the "close_dialog" channel of LiveDataBus dismisses an open invite
        // dialog once the main looper runs.
        LiveDataBus.get().with("close_dialog").setValue(true);
        ServerRule.idleMain();
        assertFalse(success.isAdded());
    }
}
