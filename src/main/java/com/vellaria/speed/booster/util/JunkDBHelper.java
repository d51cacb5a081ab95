/*
 * Wraps a local SQLite database with a single table that maps junk paths to group names.
 * SQLiteOpenHelper creates the table on the first open, and getJunkPaths reads the whole table
 * into a map.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The database of known junk paths: each path, relative to external storage or absolute, with
 * the group it is shown under.
 */
public class JunkDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "junk.db";
    /**
     * onCreate runs only when the database file doesn't exist yet; raising this number makes
     * SQLiteOpenHelper call onUpgrade instead.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_JUNK_PATH = "junk_path";
    private static final String COLUMN_PATH = "path";
    private static final String COLUMN_GROUP = "group_name";

    public JunkDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // path is the primary key, so each path appears at most once and has exactly one group.
        db.execSQL("CREATE TABLE " + TABLE_JUNK_PATH + " ("
                + COLUMN_PATH + " TEXT PRIMARY KEY, "
                + COLUMN_GROUP + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Path to group name, for every row.
     */
    public Map<String, String> getJunkPaths() {
        Map<String, String> paths = new HashMap<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_JUNK_PATH, new String[]{COLUMN_PATH, COLUMN_GROUP},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Indexes 0 and 1 follow the column order of the projection above. The try block
                // closes the cursor, and an empty table gives an empty map.
                paths.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return paths;
    }
}
