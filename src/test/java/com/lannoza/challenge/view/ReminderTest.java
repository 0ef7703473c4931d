/*
 * Robolectric tests of the reminder screens. RemindViewNew keeps one daily repeating alarm and
 * shows its time as HH:mm. AddRemindTimeView keeps a list of times in the "tbl_remind_time" table
 * of the "database_workout" SQLite file. Alarms are read back through ShadowAlarmManager and
 * turned into hour and minute with the default calendar. Times are chosen in the add-time dialog
 * on both screens through the pick helper. Alarm and database state stays in the application, so
 * later steps in a test see what earlier steps left.
 */
package com.lannoza.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abs.full.body.workouts.R;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannoza.challenge.MainActivity;
import com.lannoza.challenge.util.WorkoutDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private static AlarmManager alarms() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm() {
        // Returns the earliest pending alarm, or null when none is set; the switch-off check
        // relies on that null.
        return shadowOf(alarms()).peekNextScheduledAlarm();
    }

    /**
     * Only hour and minute are compared, because the date depends on whether the time has already
     * passed today.
     */
    private static int[] hourAndMinute(ShadowAlarmManager.ScheduledAlarm alarm) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTriggerAtMs());
        return new int[] {calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /** Taps + and picks the time in the dialog. */
    private static void pick(Activity activity, int hour, int minute) {
        activity.findViewById(R.id.btAddRemindTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is found by its type inside the dialog's window.
        TimePicker picker = Views.find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        // The positive button applies the time; idling then lets the resulting alarm and list
        // updates run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dailyReminderStartsAtSixPmAndFollowsThePickerAndTheSwitch() {
        RemindViewNew view = Robolectric.setupActivity(RemindViewNew.class);
        // With no saved time the screen shows 18:00, and the alarm for that time is already set to
        // repeat each day.
        assertEquals("18:00", ((TextView) view.findViewById(R.id.tvTimeRemind)).getText().toString());
        assertEquals(18, hourAndMinute(alarm())[0]);
        assertEquals(0, hourAndMinute(alarm())[1]);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm().getIntervalMs());

        pick(view, 7, 5);
        assertEquals("07:05", ((TextView) view.findViewById(R.id.tvTimeRemind)).getText().toString());
        // Changing the time replaces the alarm, so exactly one stays scheduled.
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());
        assertEquals(7, hourAndMinute(alarm())[0]);
        assertEquals(5, hourAndMinute(alarm())[1]);

        Switch onOff = view.findViewById(R.id.swOnOffRemind);
        // Switching off cancels the alarm; switching on sets it again at the saved 07:05.
        onOff.performClick();
        assertNull(alarm());
        onOff.performClick();
        assertEquals(5, hourAndMinute(alarm())[1]);

        // Opened again: the alarm already runs, so it is not set twice.
        view = Robolectric.setupActivity(RemindViewNew.class);
        assertEquals("07:05", ((TextView) view.findViewById(R.id.tvTimeRemind)).getText().toString());
        assertEquals(1, shadowOf(alarms()).getScheduledAlarms().size());

        // A time already past today rings first tomorrow.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        pick(view, past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        // For a picked minute one before now, say 10:29 at 10:30, the time has passed today. The
        // trigger is therefore about 23 h 59 min ahead, which is inside one day.
        long wait = alarm().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void alarmPostsTheNotificationThatOpensTheApp() throws Exception {
        Robolectric.setupActivity(RemindViewNew.class);
        // Fires the alarm's PendingIntent by hand, as the system would at the set time.
        alarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Time to train", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your daily workout is waiting for you.", notification.extras.getString(Notification.EXTRA_TEXT));
        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        PendingIntent tap = notification.contentIntent;
        // The notification's tap intent targets MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderListAddsSwitchesAndDeletesStoredTimes() throws Exception {
        AddRemindTimeView view = Robolectric.setupActivity(AddRemindTimeView.class);
        ListView list = view.findViewById(R.id.lvAllRemindTime);
        // Robolectric gives each test a fresh application, so the list starts empty.
        assertEquals(0, list.getAdapter().getCount());
        pick(view, 6, 30);
        pick(view, 21, 15);
        // Row 0 holds 06:30 and row 1 holds 21:15.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("06:30", ((TextView) row.findViewById(R.id.tvTimeRemind)).getText().toString());
        assertEquals("21:15", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvTimeRemind)).getText().toString());

        ((Switch) row.findViewById(R.id.swOnOffRemind)).performClick();
        // Opens the same database file read-only to check what the switch wrote: enable is 0 for
        // 06:30.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(view.getDatabasePath("database_workout").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT enable FROM tbl_remind_time WHERE time = ?", new String[] {"06:30"});
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(0));
        cursor.close();

        // Deleting row 0 removes 06:30 from both the adapter and the table, leaving only 21:15.
        row.findViewById(R.id.imgDeleteRemind).performClick();
        assertEquals(1, list.getAdapter().getCount());
        cursor = db.rawQuery("SELECT time FROM tbl_remind_time", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("21:15", cursor.getString(0));
        cursor.close();
        db.close();

        // The list's query leaves no cursor open.
        Field query = WorkoutDatabase.class.getDeclaredField("cursor");
        // setAccessible lifts the access check, so the singleton's non-public cursor field can be
        // read.
        query.setAccessible(true);
        assertTrue(((Cursor) query.get(WorkoutDatabase.getInstance(view))).isClosed());
    }
}
