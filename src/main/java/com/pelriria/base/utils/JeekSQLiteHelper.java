/*
 * Opens the SQLite database JeekCalendarDB at schema version 3 and defines two tables: EventSet
 * for named sets with a color and icon, and Schedule for entries with text fields, state, a time,
 * split year/month/day and an eid. SQLiteOpenHelper calls onCreate on first open, and onUpgrade
 * when an older version is found.
 */
package com.pelriria.base.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JeekSQLiteHelper extends SQLiteOpenHelper {

    public JeekSQLiteHelper(Context context) {
        //设置数据库名字和版本号，使用默认的CursorFactory
        super(context, "JeekCalendarDB", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表
        db.execSQL("CREATE TABLE EventSet(id INTEGER PRIMARY KEY AUTOINCREMENT,name VARCHAR(32), color INTEGER, icon INTEGER)");
        db.execSQL("CREATE TABLE Schedule(id INTEGER PRIMARY KEY AUTOINCREMENT,color INTEGER, title VARCHAR(128), location VARCHAR(48), desc VARCHAR(255), state INTEGER, time LONG, year INTEGER, month INTEGER, day INTEGER, eid INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //版本号发生变化时重建表
        if (oldVersion != newVersion) {
            //删除表
            db.execSQL("DROP TABLE EventSet");
            // Upgrading drops both tables and recreates them, so every stored event set and
            // schedule row is lost.
            db.execSQL("DROP TABLE Schedule");
            //然后重新来一次创建表，更改后的数据库表
            onCreate(db);
        }
    }
}
