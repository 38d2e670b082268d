/*
 * Creates and opens the local SQLite database that keeps search history, with three tables of the
 * same shape: an autoincrement _id and a name text column. RecordsDao picks one of these tables by
 * name and goes through this helper for every read and write.
 */
package com.solritro.excavatorservice.inquiryservice.SQLDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "mysearch.db";
    private static final int DB_VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first created, and IF NOT EXISTS keeps each
        // statement harmless if the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_xsy (_id " +
                "INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_xlg (_id " +
                "INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS tab_parameter (_id " +
                "INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
