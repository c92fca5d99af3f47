/*
 * Writes a single "showing" flag to its own preferences file. Each of() call makes a new wrapper
 * over that same file.
 */
package lib.app.base.common.event.state;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records whether one of the app's dialogs is showing.
 */
public class DialogShowState {
    private final SharedPreferences preferences;

    private DialogShowState(Context context) {
        preferences = context.getSharedPreferences("dialog_show_state", Context.MODE_PRIVATE);
    }

    public static DialogShowState of(Context context) {
        return new DialogShowState(context);
    }

    public void setShowing(Boolean showing) {
        // apply writes in the background, so the call returns before the value reaches disk.
        preferences.edit().putBoolean("showing", showing).apply();
    }
}
