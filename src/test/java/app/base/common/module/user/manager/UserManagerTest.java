package app.base.common.module.user.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import main.java.com.vest.ui.activity.BillLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void loginMessageReachesRegisteredHandlersOnce() {
        List<String> got = new ArrayList<>();
        Handler first = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add("first " + msg.what);
            }
        };
        Handler removed = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add("removed " + msg.what);
            }
        };
        UserManager.getInstance().addCallbackHandler(first);
        UserManager.getInstance().addCallbackHandler(first);
        UserManager.getInstance().addCallbackHandler(removed);
        UserManager.getInstance().removeCallbackHandler(removed);

        UserManager.getInstance().notifyLogin();
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.getInstance().removeCallbackHandler(first);

        assertEquals(1, got.size());
        assertEquals("first 11001", got.get(0));
    }

    @Test
    public void loginStateFollowsTheTokenAndToLoginOpensTheSignIn() {
        assertFalse(UserManager.getInstance().isLogin());
        UserManager.getInstance().setAccessToken("token");
        assertTrue(UserManager.getInstance().isLogin());
        UserManager.getInstance().setAccessToken("");
        assertFalse(UserManager.getInstance().isLogin());

        UserManager.getInstance().toLogin();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillLoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
