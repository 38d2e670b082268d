/*
 * Stores and reads search-history strings in one table of the helper's database, chosen by the
 * table name given to the constructor. Each method opens a connection from the helper, keeps it in
 * the shared recordsDb field, and closes it before returning, so no connection stays open between
 * calls. addRecords calls isHasRecord first, which opens and closes its own connection, so a name
 * already in the table is not added again.
 */
package com.solritro.excavatorservice.inquiryservice.SQLDao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecordsDao {

    RecordSQLiteOpenHelper RecordSQLiteOpenHelper;
    SQLiteDatabase recordsDb;
    /**
     * Used as given in every query and statement, so it must name one of the tables created in
     * onCreate or each call fails.
     */
    String tableName;

    public RecordsDao(Context context, String table) {
        RecordSQLiteOpenHelper = new RecordSQLiteOpenHelper(context);
        tableName = table;
    }

    public void addRecords(String name) {
        if (!isHasRecord(name)) {
            recordsDb = RecordSQLiteOpenHelper.getReadableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            recordsDb.insert(tableName, null, contentValues);
            recordsDb.close();
        }
    }

    //验证是否有记录了
    public boolean isHasRecord(String name) {
        // Reads every row and compares names exactly, so matching is case-sensitive; the loop
        // keeps scanning after a match, so the cost grows with the table size.
        recordsDb = RecordSQLiteOpenHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query(tableName, null, null, null, null, null, null);
        boolean isHasRecord = false;
        while (cursor.moveToNext()) {
            String record = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            if (name.equals(record)) {
                isHasRecord = true;
            }
        }
        cursor.close();
        recordsDb.close();
        return isHasRecord;
    }

    //选择所有的记录
    public List<String> getRecordsList() {
        List<String> list = new ArrayList<>();
        recordsDb = RecordSQLiteOpenHelper.getReadableDatabase();
        // No ordering is requested, so the list follows the query's default row order, one string
        // per row.
        Cursor cursor = recordsDb.query(tableName, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String record = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            list.add(record);
        }
        cursor.close();
        recordsDb.close();
        return list;
    }

    //删除所有的记录
    public void deleteAllRecords() {
        recordsDb = RecordSQLiteOpenHelper.getWritableDatabase();
        // Removes every row of this table but leaves the table itself in place.
        recordsDb.execSQL("delete from " + tableName);
        recordsDb.close();
    }

    //删除一条记录
    public int delete(String record) {
        recordsDb = RecordSQLiteOpenHelper.getWritableDatabase();
        // Deletes every row whose name equals record; the return value is the number of rows
        // removed, 0 when none match, not a row id.
        int id = recordsDb.delete(tableName, "name=?", new String[]{record + ""});
        recordsDb.close();
        return id;
    }
}
