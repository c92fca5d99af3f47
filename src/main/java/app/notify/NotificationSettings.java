/*
 * Keeps two switches in the "notification_settings" preferences and turns the resident one into an
 * ongoing notification. Callers change the switch and then call sync, which cancels or posts the
 * notification under one fixed id, so repeated calls replace it rather than stack copies.
 * getInstance builds a new object on every call; all state lives in the preferences, so every
 * instance sees the same values.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.caesar.caesarcard.R;

/**
 * The resident (ongoing) notification and push switches, stored in preferences. sync() shows or
 * removes the resident notification to match the stored switch.
 */
public class NotificationSettings {
    private static final String CHANNEL_RESIDENT = "resident";
    private static final int ID_RESIDENT = 1;
    private final Context context;

    private NotificationSettings(Context context) {
        // The application context is kept so the object never holds on to a caller's activity.
        this.context = context.getApplicationContext();
    }

    public static NotificationSettings getInstance(Context context) {
        return new NotificationSettings(context);
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("notification_settings", Context.MODE_PRIVATE);
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The resident notification can show only while the system lets this app post notifications.
     */
    public boolean isResidentAvailable(Context context) {
        // areNotificationsEnabled exists only from Android N, so earlier versions always count as
        // available.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager().areNotificationsEnabled();
    }

    public boolean isResidentEnabled(Context context) {
        // Resident defaults to off, and push defaults to on, until first set.
        return prefs(context).getBoolean("resident_enabled", false);
    }

    public void setResidentEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("resident_enabled", enabled).apply();
    }

    public boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean("push_enabled", true);
    }

    public void setPushEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("push_enabled", enabled).apply();
    }

    public void sync() {
        NotificationManager manager = manager();
        if (!isResidentAvailable(context) || !isResidentEnabled(context)) {
            manager.cancel(ID_RESIDENT);
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel, and creating one that already exists
            // does not reset it, so calling sync again is harmless. IMPORTANCE_LOW keeps the
            // notification silent.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_RESIDENT,
                    context.getString(R.string.resident_notification), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_RESIDENT);
        } else {
            builder = new Notification.Builder(context);
        }
        // setOngoing keeps the user from swiping the notification away, so it stays until sync
        // cancels it.
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.resident_notification))
                .setOngoing(true);
        manager.notify(ID_RESIDENT, builder.build());
    }
}
