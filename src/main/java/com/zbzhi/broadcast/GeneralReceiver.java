package main.java.com.zbzhi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import main.java.com.vest.ui.activity.BillLoginActivity;

/**
 * ACTION_MUST_LOGIN opens the sign-in screen.
 */
public class GeneralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("ACTION_MUST_LOGIN".equals(intent.getAction())) {
            Intent loginIntent = new Intent(context, BillLoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }
}
