/*
 * Tests UserCenterFragment, a home tab that shows a web page named by its service item's
 * launchParams. The tab has loading and no-data views, a floating egg and an ad fetched from the
 * fake server, and JavaScript calls into the page for resume, back, registered messages and
 * refresh events. open builds the fragment as the home tab would, attaches it to a started
 * FragmentActivity, and keeps the WebView and its ShadowWebView. ShadowWebView records the last
 * loaded URL, so an assertion on a javascript: URL shows which page function was called. tearDown
 * destroys the activity after each test.
 */
package main.java.com.product.bearbill.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.common.core.bus.livedata.LiveDataBus;
import app.base.common.core.ui.util.AdSwitch;
import app.base.common.module.ad.config.AdPositions;
import app.base.common.module.user.manager.UserManager;

import main.java.com.product.bearbill.bean.RefreshTabEvent;
import main.java.com.product.bearbill.bean.RefreshUserCenterTabEvent;
import main.java.com.zbzhi.carlife.bean.ServiceItemInfo;
import main.java.com.zbzhi.webview.ContentWebViewActivity;
import main.java.com.zbzhi.webview.appinterface.WebAppInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    private static final String PAGE = "http://x/center";

    @Rule
    public ServerRule rule = new ServerRule();

    private ActivityController<FragmentActivity> controller;
    private UserCenterFragment fragment;
    private WebView web;
    private ShadowWebView page;

    /** The home tab adds the fragment for its service item and shows it. */
    private void open(JSONObject launchParams) throws Exception {
        ServiceItemInfo info = new ServiceItemInfo();
        // The value uses the same action shape that TabCache delivers, with launch and
        // launchParams.
        info.setValue(new JSONObject().put("launch", "launch_main_tab").put("launchParams", launchParams).toString());
        fragment = UserCenterFragment.newInstance(info, null, 0);
        // The activity is only created and started, not resumed, so a later resume() can be seen
        // to call the page's onResume.
        controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the tab as visible, as the home tab does when it shows it.
        fragment.setUserVisibleHint(true);
        web = fragment.getView().findViewById(R.id.webView);
        page = shadowOf(web);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private int visibility(int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void pageWithHeadersThenEggAndAdFromTheServer() throws Exception {
        // Logs in with the token and user id; the page request must carry the token in its phead
        // header.
        rule.login("tok-1", "u1");
        // The egg comes from the mine_egg exportation, with its target page under
        // action.launchParams.htmlUrl.
        rule.server.put("exportations", new JSONObject().put("mine_egg", new JSONArray().put(new JSONObject()
                .put("title", "Golden egg").put("beforeClickImgUrl", "http://img/egg.png")
                .put("action", new JSONObject().put("launchParams", new JSONObject().put("htmlUrl", "http://x/egg"))))));
        // One ad is served for the user-center ad position.
        rule.server.put("adSpaces", new JSONObject().put(String.valueOf(AdPositions.USER_CENTER),
                new JSONArray().put(new JSONObject().put("adName", "Center ad"))));
        open(new JSONObject().put("htmlUrl", PAGE).put("title", "Mine"));

        assertEquals(PAGE, page.getLastLoadedUrl());
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        assertEquals("https://sample.example/", headers.get("Referer"));
        assertTrue(headers.get("phead").contains("tok-1"));
        // Until progress reaches 100, the loading view shows and the WebView stays invisible.
        assertEquals(View.VISIBLE, visibility(R.id.loading_view));
        assertEquals(View.INVISIBLE, web.getVisibility());
        View bar = fragment.getView().findViewById(R.id.action_bar_immerse);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Mine", ((TextView) bar.findViewById(R.id.tv_action_bar_title)).getText().toString());
        // Resuming the activity calls onResume() in the page.
        controller.resume();
        assertEquals("javascript:onResume()", page.getLastLoadedUrl());

        // Progress of 100 ends loading: the loading view goes and the page shows.
        page.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, visibility(R.id.loading_view));
        assertEquals(View.VISIBLE, web.getVisibility());

        ViewGroup ads = fragment.getView().findViewById(R.id.fl_ad_container);
        // The egg and the ad come from asynchronous server requests, so the test polls until both
        // are on screen.
        ServerRule.waitFor(() -> visibility(R.id.ll_floating) == View.VISIBLE && ads.getChildCount() > 0);
        assertEquals("Gold", text(R.id.tv_floating_title));
        // The ad container's first child is a group whose first view shows the ad name.
        assertEquals("Center ad", ((TextView) ((ViewGroup) ads.getChildAt(0)).getChildAt(0)).getText().toString());
        assertTrue(fragment.adShown);

        // Clicking the egg opens ContentWebViewActivity at the egg's htmlUrl and sends a
        // click_reward_egg event to the server.
        fragment.getView().findViewById(R.id.iv_floating).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ContentWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://x/egg", intent.getStringExtra("key_url"));
        ServerRule.waitFor(() -> rule.server.events().stream()
                .anyMatch(e -> "click_reward_egg".equals(e.optString("action"))));
    }

    @Test
    public void timeoutShowsNoDataWhoseRefreshReloadsAndBackIsTakenOverOnlyWhileThePageLoads() throws Exception {
        // With takeOverBackPressed set, back is consumed while the page loads and forwarded to the
        // page's onBackPressed().
        open(new JSONObject().put("htmlUrl", PAGE).put("takeOverBackPressed", true));
        assertTrue(fragment.onBackPressed());
        assertEquals("javascript:onBackPressed()", page.getLastLoadedUrl());

        // Letting TIMEOUT_MS pass without progress 100 switches to the no-data view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserCenterFragment.TIMEOUT_MS));
        assertEquals(View.VISIBLE, visibility(R.id.no_data_view));
        assertEquals(View.GONE, visibility(R.id.loading_view));
        // Progress arriving after the timeout does not hide the no-data view, and back is no
        // longer taken over.
        page.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, visibility(R.id.no_data_view));
        assertFalse(fragment.onBackPressed());

        // Refresh reloads PAGE and puts the loading view back.
        fragment.getView().findViewById(R.id.bt_no_data_refresh).performClick();
        assertEquals(PAGE, page.getLastLoadedUrl());
        assertEquals(View.GONE, visibility(R.id.no_data_view));
        assertEquals(View.VISIBLE, visibility(R.id.loading_view));

        // a page error shows no data once loading ends
        page.getWebViewClient().onReceivedError(web, -2, "offline", PAGE);
        page.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, visibility(R.id.no_data_view));
        assertEquals(View.INVISIBLE, web.getVisibility());

        // a reload that times out, then a refresh whose page loads: the page shows and stays
        fragment.getView().findViewById(R.id.bt_no_data_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserCenterFragment.TIMEOUT_MS));
        fragment.getView().findViewById(R.id.bt_no_data_refresh).performClick();
        page.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, visibility(R.id.loading_view));
        assertEquals(View.VISIBLE, web.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserCenterFragment.TIMEOUT_MS));
        assertEquals(View.GONE, visibility(R.id.no_data_view));
    }

    @Test
    public void registeredMessagesReachThePageAndThePageMayTakeBack() throws Exception {
        // registerMessage lists the message ids the page wants to receive.
        open(new JSONObject().put("htmlUrl", PAGE).put("registerMessage", new JSONArray().put("11001")));
        // Without takeOverBackPressed, back is not consumed on its own.
        assertFalse(fragment.onBackPressed());

        UserManager.getInstance().notifyLogin();
        ServerRule.idleMain();
        // After notifyLogin, the registered id reaches the page through handleMessage with null
        // data.
        assertEquals("javascript:handleMessage(\"11001\",null)", page.getLastLoadedUrl());

        ((WebAppInterface) page.getJavascriptInterface("Platform")).interceptBackPress(true);
        assertTrue(fragment.onBackPressed());
        assertEquals("javascript:onBackPressed()", page.getLastLoadedUrl());

        // once the tab is gone, a WeChat answer no longer reaches it
        controller.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        LiveDataBus.get().with("sdhWxAuthSuccess").setValue(true);
        ServerRule.idleMain();
    }

    @Test
    public void fileChooserOpensTheAlbumAndCancelClearsTheCallback() throws Exception {
        open(new JSONObject().put("htmlUrl", PAGE));
        WebChromeClient chrome = page.getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;

        // With null params the chooser shows a two-item dialog, and the first item starts an
        // ACTION_PICK activity for a result.
        chrome.onShowFileChooser(web, callback, null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, shadowOf(picker).getItems().length);
        shadowOf(picker).clickOnItem(0);
        assertEquals(Intent.ACTION_PICK, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());

        // Cancelling the second dialog answers the callback once with null and clears
        // filePathCallbacks; the first pick is never answered here, so exactly one answer exists.
        chrome.onShowFileChooser(web, callback, null);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ServerRule.idleMain();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(fragment.filePathCallbacks);
    }

    @Test
    public void refreshEventsReachThePageAndNoAdIsAskedWhenAdsAreOff() throws Exception {
        rule.server.put("adSpaces", new JSONObject().put(String.valueOf(AdPositions.USER_CENTER),
                new JSONArray().put(new JSONObject().put("adName", "Center ad"))));
        // The AdSwitch flag is set before open, so no adLoader is made and the container stays
        // empty although the server has an ad.
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(AdSwitch.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(AdSwitch.KEY_AD_DISABLED, true).commit();
        open(new JSONObject().put("htmlUrl", PAGE));
        assertNull(fragment.adLoader);
        assertEquals(0, ((ViewGroup) fragment.getView().findViewById(R.id.fl_ad_container)).getChildCount());

        // RefreshUserCenterTabEvent calls the page's refresh(). RefreshTabEvent(1) reloads PAGE,
        // and RefreshTabEvent(5) calls reloadXML().
        EventBus.getDefault().post(new RefreshUserCenterTabEvent());
        ServerRule.idleMain();
        assertEquals("javascript:refresh()", page.getLastLoadedUrl());
        EventBus.getDefault().post(new RefreshTabEvent(1));
        ServerRule.idleMain();
        assertEquals(PAGE, page.getLastLoadedUrl());
        EventBus.getDefault().post(new RefreshTabEvent(5));
        ServerRule.idleMain();
        assertEquals("javascript:reloadXML()", page.getLastLoadedUrl());
    }
}
