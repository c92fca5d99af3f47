/*
 * Turns one broadcast action into a sign-in request through UserManager; every other action is
 * ignored.
 */
package main.java.com.zbzhi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.common.module.user.manager.UserManager;

/**
 * ACTION_MUST_LOGIN opens the sign-in screen.
 */
public class GeneralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps an intent with no action from throwing.
        if ("ACTION_MUST_LOGIN".equals(intent.getAction())) {
            UserManager.getInstance().toLogin();
        }
    }
}
