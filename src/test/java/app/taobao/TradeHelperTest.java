/*
 * Tests TradeHelper when the trade SDK has no session or is not available. Login and logout then
 * answer the LoginCallback synchronously with failure code -1, and each open call logs an error
 * under TradeHelper's tag instead of opening anything. Robolectric's ShadowLog captures those logs
 * for the assertions.
 */
package app.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.main.core.trade.callback.LoginCallback;

@RunWith(RobolectricTestRunner.class)
public class TradeHelperTest {

    /**
     * Each callback is recorded as a string, with the failure code appended, so one list assertion
     * checks both order and codes.
     */
    private final List<String> answers = new ArrayList<>();
    private final LoginCallback callback = new LoginCallback() {
        @Override
        public void onSuccess() {
            answers.add("success");
        }

        @Override
        public void onFailure(int code, String msg) {
            answers.add("failure " + code);
        }
    };

    @Test
    public void withoutSessionLoginAndLogoutFailAndOpenCallsAreLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(TradeHelper.isLoggedIn());

        TradeHelper.login(activity, callback);
        TradeHelper.logout(activity, callback);
        // Each call fails with -1 before returning, in call order.
        assertEquals(List.of("failure -1", "failure -1"), answers);

        TradeHelper.openUrl(activity, "https://item.example/1");
        TradeHelper.openUrlInWebView(activity, "https://item.example/1", new WebView(activity),
                new WebViewClient(), new WebChromeClient());
        TradeHelper.openCartPage(activity);
        TradeHelper.openDetailPage(activity, "1");
        List<String> errors = new ArrayList<>();
        // Only ERROR entries are kept, because the tag can also carry other levels.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TradeHelper.getTag())) {
            if (item.type == Log.ERROR) {
                errors.add(item.msg);
            }
        }
        // The four open calls produce one error each; the first carries code -1 and the
        // unavailable message.
        assertEquals(4, errors.size());
        assertEquals("code=-1, msg=Alibaba trade is not available", errors.get(0));

        TradeHelper.openTaobaoApp(activity);
        // The app-opening call starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nullCallbacksAreAllowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TradeHelper.login(activity, null);
        TradeHelper.logout(activity, null);
        // With null callbacks both calls return without throwing and leave a single log entry
        // under the tag.
        assertEquals(1, ShadowLog.getLogsForTag(TradeHelper.getTag()).size());
    }

    @Test
    public void initSdkLogsItsSuccess() {
        TradeHelper.initSdk(RuntimeEnvironment.getApplication());
        // initSdk's first log entry under the tag is its success message.
        assertEquals("百川初始化成功", ShadowLog.getLogsForTag(TradeHelper.getTag()).get(0).msg);
    }
}
