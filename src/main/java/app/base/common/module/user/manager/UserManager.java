/*
 * Stores the access token and user id in the "user_manager" preferences through
 * BaseCache.appContext, which must be set before any of these methods run. Login state is derived
 * only from the token. Handlers added here receive WHAT_LOGIN each time notifyLogin() is called.
 * toLogin() opens the login screen from the application context.
 */
package app.base.common.module.user.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.cash.base.business.net.request.BaseCache;

import main.java.com.vest.ui.activity.BillLoginActivity;

/**
 * The signed-in user: the access token from activation and the user id from the profile, kept in
 * preferences. Handlers registered here hear of a login.
 */
public class UserManager {

    /**
     * Sent as Message.what, so a shared handler can tell this message apart from its others.
     */
    public static final int WHAT_LOGIN = 11001;

    public static UserManager instance;

    private final List<Handler> handlers = new ArrayList<>();

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Preferences are looked up on every call. A null appContext makes this throw.
     */
    private SharedPreferences prefs() {
        return BaseCache.appContext.getSharedPreferences("user_manager", Context.MODE_PRIVATE);
    }

    public void setAccessToken(String token) {
        // apply() writes to disk later, but the in-memory preferences change at once, so a
        // getToken() right after sees the new value.
        prefs().edit().putString("accessToken", token).apply();
    }

    public String getToken() {
        // Null when no token was ever stored.
        return prefs().getString("accessToken", null);
    }

    public void setUserId(String userId) {
        prefs().edit().putString("userId", userId).apply();
    }

    public String getUserId() {
        return prefs().getString("userId", null);
    }

    public boolean isLogin() {
        // Both null and "" count as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public void toLogin() {
        Intent intent = new Intent(BaseCache.appContext, BillLoginActivity.class);
        // Required because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseCache.appContext.startActivity(intent);
    }

    public synchronized void addCallbackHandler(Handler handler) {
        // A duplicate add is ignored, so each handler gets one message per notifyLogin().
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public synchronized void removeCallbackHandler(Handler handler) {
        // Removing a handler that was never added does nothing.
        handlers.remove(handler);
    }

    /**
     * Sends the login message (WHAT_LOGIN) to every registered handler.
     */
    public synchronized void notifyLogin() {
        // Runs under the same lock as add and remove, so the list cannot change during the loop.
        // sendEmptyMessage queues the message on each handler's looper, so handling happens later
        // on that thread.
        for (Handler handler : handlers) {
            handler.sendEmptyMessage(WHAT_LOGIN);
        }
    }
}
