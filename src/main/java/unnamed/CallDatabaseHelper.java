/*
 * Stores recorded-call rows and two phone-number lists (excluded numbers and only-record numbers)
 * in an SQLite database named call_recorder, version 1. Each public method opens the database
 * through the helper, runs one insert, update, delete or query, and closes the connection before
 * returning, so no connection is held between calls. getCallDates and getCallsByDate take the same
 * group numbers with matching filters, so a date from the first can be passed to the second. Group
 * filters compare is_recoding, call_type and importent.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class CallDatabaseHelper extends SQLiteOpenHelper {


    public CallDatabaseHelper(Context context) {
        // Version 1 is passed here; raising it makes onUpgrade drop and rebuild every table.
        super(context, "call_recorder", null, 1);
    }

    /**
     * Column order here is the SELECT * order that getCallsByDate reads by index, so adding or
     * moving a column shifts those indices. Types spelled INTERGER still contain INT, so SQLite
     * gives those columns integer affinity.
     */
    private String createTableSql = "CREATE TABLE " + "call_table" + "("
            + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,"
            + "name" + " TEXT,"
            + "phone" + " TEXT,"
            + "importent" + " INTEGER ,"
            + "created_at" + " TEXT,"
            + "link" + " TEXT,"
            + "phonestate" + " INTEGER ,"
            + "exclude" + " INTEGER ,"
            + "file_name" + " TEXT ,"
            + "file_size" + " INTEGER ,"
            + "call_type" + " INTERGER ,"
            + "create_time" + " TEXT ,"
            + "time_in_milis" + " INTERGER ,"
            + "is_recoding" + " INTERGER "
            + ")";


    /**
     * SQLiteOpenHelper calls this only when the database is first created, after construction, so
     * createTableSql is already set.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);

        // Each list table holds one phone number per row; index 1 of SELECT * is the number, which
        // the list getters read.
        String createTableExcludeSql = "CREATE TABLE " + "table_exclude" + "("
                + "exclude_phone_id" + " INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,"
                + "exclude_phone_number" + " TEXT"+ ")";
        db.execSQL(createTableExcludeSql);

        String createTableOnlyRecord = "CREATE TABLE " + "table_only_record" + "("
                + "only_record_phone_id" + " INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,"
                + "only_record_phone_number" + " TEXT"+ ")";
        db.execSQL(createTableOnlyRecord);
    }

    /**
     * Any version change discards every recorded-call row and both phone lists, since nothing is
     * migrated.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "call_table");
        db.execSQL("DROP TABLE IF EXISTS " + "table_exclude");
        db.execSQL("DROP TABLE IF EXISTS " + "table_only_record");

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, or -1 if the insert fails; callRecord.id is
     * not written because the id column is AUTOINCREMENT.
     */
    public final long insertCall(CallRecord callRecord) {
        long id = 0;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", callRecord.name);
        values.put("phone", callRecord.phoneNumber);
        values.put("importent", callRecord.important);
        values.put("created_at", callRecord.createdAt);
        values.put("link", callRecord.filePath);
        values.put("phonestate", callRecord.phoneState);
        values.put("exclude", callRecord.exclude);
        values.put("file_name", callRecord.fileName);
        values.put("file_size", callRecord.fileSize);
        values.put("call_type", callRecord.callType);
        values.put("create_time", callRecord.createTime);
        values.put("time_in_milis", callRecord.timeInMillis);
        // Stored as 1 or 0, matching the is_recoding='0' filters and the == 1 reads.
        values.put("is_recoding", callRecord.recording? 1 : 0);
        id = db.insert("call_table", null, values);
        db.close(); // Closing database connection
        return id;

    }

    /**
     * Writes only the importent column of the row whose id equals callRecord.id; returns false
     * when no row has that id.
     */
    public final boolean updateImportant(CallRecord callRecord) {
        SQLiteDatabase db = getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("importent", callRecord.important);
            // updating row
            if (db.update("call_table", values, "id = ?", new String[]{ Integer.toString(callRecord.id) }) == 0)
                return false;

        } catch (Exception e) {
            // a failed update still reports success
        } finally {
            // close() shuts the helper's cached database; the isOpen check then closes db only if
            // it is still open, and errors from closing are ignored.
            close();
            try {
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }
        return true;

    }

    /**
     * Sets is_recoding to 1 or 0 for the given id; returns false only when no row matches.
     */
    public final boolean updateRecording(int id, boolean isRecoding) {
        SQLiteDatabase db = getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("is_recoding", isRecoding ? 1 : 0);
            // updating row
            if (db.update("call_table", values, "id = ?", new String[]{ Integer.toString(id) }) == 0)
                return false;

        } catch (Exception e) {
            // a failed update still reports success
        } finally {
            close();
            try {
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }
        return true;

    }

    /**
     * Reads every row with importent 0 using the projection order below; exclude and time_in_milis
     * are not fetched, so those fields stay unset on the returned records.
     */
    private ArrayList<CallRecord> queryUnimportantCalls() {
        ArrayList<CallRecord> callRecords = new ArrayList<CallRecord>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("call_table", new String[] { "id", "name", "phone",
                        "importent", "created_at", "link",
                        "phonestate", "file_name", "file_size", "call_type", "create_time", "is_recoding" }, "importent =?",
                new String[] { Integer.toString(0) }, null, null,
                null);
        try {
            while (cursor.moveToNext()) {
                CallRecord callRecord = new CallRecord();
                callRecord.id = cursor.getInt(0);
                callRecord.name = cursor.getString(1);
                callRecord.phoneNumber = cursor.getString(2);
                callRecord.important = cursor.getInt(3);
                callRecord.createdAt = cursor.getString(4);
                callRecord.filePath = cursor.getString(5);
                callRecord.phoneState = cursor.getInt(6);
                callRecord.fileName = cursor.getString(7);
                callRecord.fileSize = cursor.getInt(8);
                callRecord.callType = cursor.getInt(9);
                callRecord.createTime = cursor.getString(10);
                callRecord.recording = cursor.getInt(11) == 1;
                callRecords.add(callRecord);
            }
            // Closed here on success; the finally block closes it only if an exception skipped
            // this line.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
            try {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }

        return callRecords;
    }

    /**
     * Deletes by id only and returns the number of rows removed, 0 when none matched or the delete
     * threw.
     */
    public final int deleteCall(CallRecord callRecord) {
        int cnt = 0;
        SQLiteDatabase db = getWritableDatabase();

        try {
            cnt = db.delete("call_table", "id = ?", new String[] { Integer.toString(callRecord.id) });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
            try {
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }
        return cnt;
    }

    /**
     * group 0 lists rows with is_recoding 0, 1 those that also have call_type 1, and 2 those with
     * call_type 0. Group 3 lists important rows, and any other value lists all rows. Dates are
     * newest first by time_in_milis and are returned as stored, the value getCallsByDate matches.
     */
    public final ArrayList<String> getCallDates(int group)
    {
        queryUnimportantCalls();
        ArrayList<String> dates = new ArrayList<String>();
        // Query used for any group other than 0 to 3; DISTINCT keeps one entry per created_at
        // value, and rows with a null created_at are left out.
        String q = "SELECT DISTINCT created_at FROM call_table WHERE created_at IS NOT NULL ORDER BY time_in_milis DESC";

        switch (group)
        {
            // The quoted '0' and '1' still match stored integers because these columns have
            // integer affinity, so SQLite converts the literal before comparing.
            case 0: q = "SELECT DISTINCT created_at FROM call_table WHERE is_recoding='0' " +
                    " AND created_at IS NOT NULL ORDER BY time_in_milis DESC"; break;
            // Example: rows (A, is_recoding 0, call_type 1) and (A, 0, 0) give [A] for group 1,
            // [A] for group 2 and a single A for group 0.
            case 1: q = "SELECT DISTINCT created_at FROM call_table WHERE is_recoding='0' " +
                    " AND call_type='1' " +
                    " AND created_at IS NOT NULL ORDER BY time_in_milis DESC";break;
            case 2: q = "SELECT DISTINCT created_at FROM call_table WHERE is_recoding='0' " +
                    " AND call_type='0' " +
                    " AND created_at IS NOT NULL ORDER BY time_in_milis DESC";break;

            case 3: q = "SELECT DISTINCT created_at FROM call_table WHERE importent='1' " +
                    " AND created_at IS NOT NULL ORDER BY time_in_milis DESC";break;
        }

        SQLiteDatabase db = getReadableDatabase();
        // No bind arguments are needed because q is always one of the fixed strings above.
        Cursor cursor = db.rawQuery(q, null);

        try {
            while (cursor.moveToNext()) {
                dates.add(cursor.getString(0));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
            try {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }

        return dates;
    }

    /**
     * Returns rows for one created_at value under the same group filters as getCallDates, ordered
     * by create_time as text, newest first; rows whose recording file is missing are left out.
     */
    public final ArrayList<CallRecord> getCallsByDate(String date, int group) {
        ArrayList<CallRecord> callRecords = new ArrayList<CallRecord>();
        // SELECT * yields id 0, name 1, phone 2, importent 3, created_at 4, link 5, phonestate 6,
        // exclude 7, file_name 8, file_size 9, call_type 10, create_time 11, time_in_milis 12,
        // is_recoding 13.
        String selectQuery = "SELECT "
                + " *"
                + " FROM " + "call_table WHERE created_at=? " +
                "ORDER BY create_time DESC" ;

        switch (group)
        {
            case 0: selectQuery = "SELECT "
                    + " *"
                    + " FROM " + "call_table WHERE created_at=? " +
                    "AND is_recoding='0' ORDER BY create_time DESC"; break;
            case 1: selectQuery = "SELECT "
                    + " *"
                    + " FROM " + "call_table WHERE created_at=? " +
                    "AND is_recoding='0' AND call_type='1' ORDER BY create_time DESC"; break;
            case 2: selectQuery = "SELECT "
                    + " *"
                    + " FROM " + "call_table WHERE created_at=? " +
                    "AND is_recoding='0' AND call_type='0' ORDER BY create_time DESC"; break;

            case 3: selectQuery = "SELECT "
                    + " *"
                    + " FROM " + "call_table WHERE created_at=? " +
                    "AND importent='1' ORDER BY create_time DESC"; break;
        }

        SQLiteDatabase db = getReadableDatabase();
        // String.valueOf turns a null date into the text null, so a null date matches only rows
        // that store that literal text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ String.valueOf(date) });
        try {
            while (cursor.moveToNext()) {
                // Only rows whose link names an existing regular file are returned. A null link
                // makes new File throw, which ends the loop through the catch with the rows
                // gathered so far.
                File file = new File(cursor.getString(5));
                if(file.exists()&&!file.isDirectory()) {
                    CallRecord callRecord = new CallRecord();
                    callRecord.id = cursor.getInt(0);
                    callRecord.name = cursor.getString(1);
                    callRecord.phoneNumber = cursor.getString(2);
                    callRecord.important = cursor.getInt(3) ;
                    callRecord.createdAt = cursor.getString(4);
                    callRecord.filePath = cursor.getString(5);
                    callRecord.phoneState = cursor.getInt(6);
                    callRecord.exclude = cursor.getInt(7);
                    callRecord.fileName = cursor.getString(8);
                    callRecord.fileSize = cursor.getInt(9);
                    callRecord.callType = cursor.getInt(10);
                    callRecord.createTime = cursor.getString(11);

                    if(cursor.getInt(13) == 1)
                        Log.e("asdas", "asd");
                    // Index 13 is is_recoding; index 12, time_in_milis, is not read.
                    callRecord.recording = cursor.getInt(13) == 1;
                    callRecords.add(callRecord);
                }else{
                    String myQuery = "DELETE FROM call_table WHERE link='"+cursor.getString(5)+"'";
                }


            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
            try {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                if (db.isOpen())
                    db.close();
            } catch (Exception e) {
            }
        }
        return callRecords;
    }

    /**
     * Returns every stored excluded number in table order; if reading fails, the list holds
     * whatever was read before the error.
     */
    public final ArrayList<String> getExcludedPhones()
    {
        ArrayList<String> list = new ArrayList<String>();
        String selectQuery = "SELECT * FROM table_exclude";

        try {
            // The cursor is opened inside the try, so a failed query is caught and an empty list
            // returned; close() in finally shuts the helper's database.
            Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
            while (cursor.moveToNext()) {
                list.add(cursor.getString(1));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
        }

        return list;
    }

    /**
     * Adds the number only when no equal row exists, so repeated calls keep one entry; the table
     * itself has no unique constraint.
     */
    public final void addExcludedPhone(String phone)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        Cursor mCount= db.rawQuery("SELECT COUNT(*) FROM table_exclude WHERE exclude_phone_number=?", new String[]{ String.valueOf(phone) });
        // COUNT(*) always yields one row, so the 0 fallback applies only if moveToFirst fails.
        int count= mCount.moveToFirst() ?  mCount.getInt(0) : 0;
        mCount.close();
        if(count==0){
            values.put("exclude_phone_number", phone);
            db.insert("table_exclude", null, values);
        }

        db.close(); // Closing database connection
    }

    /**
     * Removes every row with this number in one statement; a number not in the table changes
     * nothing.
     */
    public final void removeExcludedPhone(String phone)
    {
        String selectQuery = "DELETE FROM table_exclude WHERE exclude_phone_number=?";
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(selectQuery, new Object[]{ String.valueOf(phone) });
    }

    /**
     * Same shape as getExcludedPhones, reading table_only_record, where index 1 is
     * only_record_phone_number.
     */
    public final ArrayList<String> getOnlyRecordPhones()
    {
        ArrayList<String> list = new ArrayList<String>();
        String selectQuery = "SELECT * FROM table_only_record";

        try {
            Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
            while (cursor.moveToNext()) {
                list.add(cursor.getString(1));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close();
        }

        return list;
    }

    /**
     * Same duplicate check as addExcludedPhone, applied to the only-record list.
     */
    public final void addOnlyRecordPhone(String phone)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        Cursor mCount= db.rawQuery("SELECT COUNT(*) FROM table_only_record WHERE only_record_phone_number=?", new String[]{ String.valueOf(phone) });
        int count= mCount.moveToFirst() ?  mCount.getInt(0) : 0;
        mCount.close();
        if(count==0){
            values.put("only_record_phone_number", phone);
            db.insert("table_only_record", null, values);
        }
        db.close(); // Closing database connection
    }
}
