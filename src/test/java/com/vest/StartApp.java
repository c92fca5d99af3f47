/*
 * Starts the app server from the seed file and sets the seeded user's token and id on the
 * UserManager singleton before the activity is built, so the screen starts logged in. It then
 * waits for the screen's requests before dumping it. printTexts walks the decor view tree depth
 * first and prints every shown, non-empty TextView. The same decor view is then drawn onto an
 * ARGB_8888 bitmap of its own size and written as a PNG.
 */
package main.java.com.vest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.base.common.module.user.manager.UserManager;
import server.AppServer;
import testsupport.ServerRule;

/**
 * The start command (see README; not part of the test run): serves the seed from the server
 * stand-in, opens BillHomeActivity as the seeded user, prints the texts on screen and writes the
 * screen to target/BillHomeActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = new AppServer().load(new File("stubs/server/seed.json")).start();
        UserManager.getInstance().setAccessToken("seed-token");
        UserManager.getInstance().setUserId("u-seed");
        BillHomeActivity activity = Robolectric.buildActivity(BillHomeActivity.class).setup().get();
        ServerRule.waitForRequests();

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Real pixels come from the NATIVE graphics mode on the class, and the bitmap takes the
        // decor view's size as laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", "BillHomeActivity.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so returning here skips
        // the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
