/*
 * Switches a window's status bar between two looks. The immersive look uses a transparent bar,
 * lets the layout extend under it and pads the action bar's top by the bar height so its content
 * clears the bar. The default look restores the normal flags, uses colorPrimary and sets the top
 * padding back to 0. Left, right and bottom padding are always kept, so the two styles can be
 * toggled back and forth.
 */
package app.base.common.core.ui.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.caesar.caesarcard.R;

public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Content is drawn under a transparent status bar; the action bar is padded by its height.
     */
    public static void applyImmersiveStyle(View actionBar, Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content draw beneath the status bar. LAYOUT_STABLE keeps the
        // insets steady when the system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        actionBar.setPadding(actionBar.getPaddingLeft(), getStatusBarHeight(window),
                actionBar.getPaddingRight(), actionBar.getPaddingBottom());
    }

    public static void applyDefaultStyle(View actionBar, Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.colorPrimary));
        // A top padding of 0 undoes the bar height added by applyImmersiveStyle.
        actionBar.setPadding(actionBar.getPaddingLeft(), 0,
                actionBar.getPaddingRight(), actionBar.getPaddingBottom());
    }

    /**
     * Looks up the platform's "status_bar_height" dimen. When it is not found the height is 0, so
     * the action bar gets no extra padding.
     */
    private static int getStatusBarHeight(Window window) {
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
