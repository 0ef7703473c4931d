package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder: hands on to the framework's.
 */
public class bh {
    private final Notification.Builder builder;

    public bh(Context context) {
        builder = new Notification.Builder(context);
    }

    /** Small icon. */
    public bh a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Title. */
    public bh a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public bh b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Vibration pattern. */
    public bh a(long[] pattern) {
        builder.setVibrate(pattern);
        return this;
    }

    /** Light. */
    public bh a(int argb, int onMs, int offMs) {
        builder.setLights(argb, onMs, offMs);
        return this;
    }

    /** Content intent. */
    public bh a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Auto-cancel. */
    public bh a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
