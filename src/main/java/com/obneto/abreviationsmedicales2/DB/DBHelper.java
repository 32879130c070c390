package com.obneto.abreviationsmedicales2.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obneto.abreviationsmedicales2.Data;
import com.obneto.abreviationsmedicales2.DataManager;

/**
 * The app's database: univ holds the built-in entries with their favorite flag, MYWORDS the
 * user's own abbreviations. Columns are read by index, in the order created here.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "abreviations.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table univ (ID INTEGER PRIMARY KEY AUTOINCREMENT, ABREVIATION TEXT, WORD TEXT, FAV TEXT);");
        db.execSQL("create table MYWORDS (ID INTEGER PRIMARY KEY AUTOINCREMENT, ABREVIATION TEXT, WORD TEXT);");
        // onCreate runs inside the helper's own transaction, so the whole list goes in at once.
        for (Data d : DataManager.getInstance().getDatas1()) {
            db.execSQL("insert into univ values (NULL,?,?,?);", new Object[]{d.abreviation, d.word, "0"});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
