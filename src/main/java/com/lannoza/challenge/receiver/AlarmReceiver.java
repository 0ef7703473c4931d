/*
 * Posts a notification each time this receiver gets a broadcast. onReceive stores the incoming
 * Context in a field and then calls showNotification, which reads that field to build a vibrating,
 * light-flashing notification that opens MainActivity when tapped.
 */
package com.lannoza.challenge.receiver;

import abs.full.body.workouts.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lannoza.challenge.MainActivity;
import com.lannoza.challenge.util.WorkoutUtils;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set only by onReceive; showNotification reads it, so it must not be called before onReceive
     * has stored a context.
     */
    private Context context;

    public void showNotification() {
        Intent notificationIntent = new Intent(context, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        // Android reads this as alternating off/on durations in milliseconds, starting with a
        // delay: wait 1s, vibrate 1s, wait 1s, vibrate 1s, wait 1s.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        // ARGB value for opaque red, used for the notification LED.
        int color = 0xFFFF0000;
        int onMs = 3000;
        int offMs = 3000;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launch) // small icon
                .setContentTitle(context.getString(R.string.notify_title)) //title of the notification
                .setContentText(context.getString(R.string.notify_message)) // body of notification
                .setVibrate(pattern)
                .setLights(color, onMs, offMs)
                .setContentIntent(pendingIntent); // pending intent to open the activity when the notification is clicked

        //auto cancel the notification when the user clicks it
        Notification androidNotification = builder.build();

        androidNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The notification posted below is built again from this builder, so auto-cancel is set
        // here to make the tapped notification dismiss itself.
        builder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // A fixed id of 1 means each new broadcast replaces the previous notification rather than
        // adding another.
        notificationManager.notify(1,
                builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WorkoutUtils.logDebug("on receive");
        this.context = context;
        showNotification();
    }
}
