/*
 * Keeps a SQLite database that ships as an app asset and reads and writes reminder rows in its
 * tbl_remind_time table. The constructor looks for the file in the app's databases folder and, if
 * it is missing, copies the bundled file there, then opens it read-write directly. Every query
 * method uses that handle in database, and close() releases it along with the helper's own
 * connection. getInstance caches one shared object.
 */
package com.lannoza.challenge.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannoza.challenge.model.Reminder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class WorkoutDatabase extends SQLiteOpenHelper {
    private final Context context;
    private final static String DB_NAME = "database_workout";
    private SQLiteDatabase database;
    private Cursor cursor;
    private static WorkoutDatabase instance = null;
    public WorkoutDatabase(Context context) {

        super(context, DB_NAME, null, 1);
        this.context = context;
        // ensureDatabase repeats the existence check, so the else branch copies only while the
        // file is still missing.
        if(this.databaseExists()){
            this.openDatabase();
        }else{
            this.ensureDatabase();
            this.openDatabase();
        }
    }
    /**
     * The Context from the first call is kept, and Contexts passed in later calls are ignored.
     */
    public static WorkoutDatabase getInstance(Context c) throws IOException {
        if(instance==null){
            instance=new WorkoutDatabase(c);
        }
        return instance;
    }
    /**
     * getDatabasePath only builds a path, so the result is just whether a file exists there.
     */
    private boolean databaseExists(){
        File dbFile = null;
        boolean result=false;
        try {
            dbFile = context.getDatabasePath(DB_NAME);
            result= dbFile.exists();
        } catch (SQLiteException e) {
            WorkoutUtils.logDebug("Database doesn't exist");
            return false;

        }
        return result;
    }
    // Copies the prebuilt database shipped in the assets to the app's databases folder
    private void copyDatabaseFromAssets() throws IOException {

        InputStream assetsDB = this.context.getAssets().open("database_workout");

        OutputStream dbOut = new FileOutputStream(context.getDatabasePath(DB_NAME));

        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
        while ((length = assetsDB.read(buffer)) > 0) {
            dbOut.write(buffer, 0, length);
        }

        dbOut.flush();
        dbOut.close();
        assetsDB.close();
    }

    public void ensureDatabase(){
        boolean dbExist = databaseExists();

        if(dbExist) {
            WorkoutUtils.logDebug(" Database exists.");

        } else {
            // Creates the databases folder and a file at the path, so the FileOutputStream below
            // has somewhere to write; the copy then overwrites that file.
            this.getReadableDatabase();

            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A copy failure turns into an unchecked Error, so construction does not complete.
                throw new Error("Error copying database");
            }
        }

    }
    @Override
    public synchronized void close() {
        if(database != null)
            database.close();
        super.close();
    }
    /**
     * Tables come only from the copied asset file, so no schema SQL runs here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    public void deleteReminder(int id){
        String query="DELETE FROM tbl_remind_time WHERE id="+id;
        database.execSQL(query);
    }
    public void updateReminderEnabled(int id,int enabled){
        // getReminders treats only the value 1 as enabled, so any other value reads back as
        // disabled.
        String query="UPDATE tbl_remind_time SET enable="+enabled+" WHERE id="+id;
        WorkoutUtils.logDebug("query : "+query);
        database.execSQL(query);
    }
    public void insertReminder(String time){
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("enable",1);
        database.insert("tbl_remind_time", null, values);

    }
    public void openDatabase(){
        // Opens the file separately from the helper's own connection; throws SQLiteException if
        // the file cannot be opened.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
    public ArrayList<Reminder> getReminders(){
        ArrayList<Reminder> remindTimes=new ArrayList<>();
        String selectQuery = "SELECT  * FROM tbl_remind_time";
        cursor=database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position (0 id, 1 time, 2 enable), so this depends on the
                // table's column order; a row with enable=1 yields enabled=true, and an empty
                // table yields an empty list.
                Reminder remind=new Reminder(cursor.getInt(0),cursor.getString(1),cursor.getInt(2)==1);
                remindTimes.add(remind);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return remindTimes;
    }

}
