/*
 * A JUnit rule that gives each test its own AppServer and lets the test wait for Volley requests
 * under Robolectric. before resets two static click guards, records the queue's unfinished
 * requests in stale, then starts the server. after waits for this test's requests and only then
 * stops the server. login uses server, so it works only after before has run.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.base.common.module.user.manager.UserManager;
import app.module.common.base.util.ClickUtil;
import butterknife.internal.DebouncingOnClickListener;
import app.cash.base.business.net.request.BaseCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import server.AppServer;

/**
 * Starts the server stand-in for each test on a free loopback port (BaseCache.getServerUrl()
 * then points at it) and stops it after. Volley delivers on the main looper, so tests wait with
 * waitFor (idles the main looper until the condition holds) or waitForRequests (until every
 * request sent is answered and delivered).
 */
public class ServerRule extends ExternalResource {

    /**
     * Null until before runs, and replaced by a new server for every test.
     */
    public AppServer server;

    /**
     * Requests already unfinished when the current test began. It is static because
     * waitForRequests is static, and every before overwrites it.
     */
    private static List<Object> stale = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        // The click guards keep static state that would outlive the test's own clock and looper.
        setStatic(ClickUtil.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Taken before the server starts, so it can hold only earlier tests' requests, never this
        // test's.
        stale = currentRequests();
        server = new AppServer().start();
    }

    @Override
    protected void after() {
        // Waits for this test's requests while the server is still listening, so they are answered
        // by it and delivered before stop.
        waitForRequests();
        server.stop();
    }

    /** Puts a user holding token on the server and signs the app in as that user. */
    public void login(String token, String uid) throws Exception {
        login(new JSONObject().put("token", token).put("uid", uid));
    }

    /** Puts user ({token, uid[, bills, budget]}) on the server and signs the app in as that user. */
    public void login(JSONObject user) throws Exception {
        // The same token and uid then go to UserManager, so the app's requests carry what the
        // server holds. getString throws JSONException for a missing key, but only after the user
        // is already on the server.
        server.put("users", new JSONArray().put(user));
        UserManager.getInstance().setAccessToken(user.getString("token"));
        UserManager.getInstance().setUserId(user.getString("uid"));
    }

    /**
     * Idles the main looper until every request sent on BaseCache.client during this test has
     * been answered and delivered. Requests left over from earlier tests (their deliveries went
     * with those tests' loopers) are not waited for.
     */
    public static void waitForRequests() {
        // Done when every request now in flight was already in stale; an empty queue passes at
        // once. Example: stale = {r1} and current = {r1, r2} keeps waiting; once r2 is delivered
        // and leaves the set, current = {r1} and the wait returns.
        waitFor(() -> stale.containsAll(currentRequests()));
    }

    private static List<Object> currentRequests() {
        try {
            // Volley's private set of unfinished requests. A request leaves it only when finish
            // runs after its response is delivered on the main looper, which is why the waits idle
            // that looper.
            Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
            field.setAccessible(true);
            Set<?> current = (Set<?>) field.get(BaseCache.client);
            // Volley adds to and removes from this set under the same lock from other threads, so
            // the copy is taken while holding it.
            synchronized (current) {
                return new ArrayList<>(current);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Uses the wall clock rather than the looper's clock, because the server answers on real
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idleMain();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            try {
                // The 10 ms pause lets the server and network threads make progress between
                // rounds, giving roughly a thousand rounds before the timeout.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
