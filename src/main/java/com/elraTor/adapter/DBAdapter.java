/*
 * Stores favourite messages in a single SQLite table keyed by an integer id. The constructor only
 * creates the helper. open must be called before insertMsg, deleteMsg or getAllMsg, because they
 * use the db field it sets, and close releases the database again.
 */
package com.elraTor.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the user's favourite thoughts, each under the server's id.
 */
public class DBAdapter {

	private static final String DATABASE_NAME = "favorites.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_MSG = "messages";
	private static final String KEY_ID = "id";
	private static final String KEY_MSG = "message";

	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	public DBAdapter(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// id is the INTEGER PRIMARY KEY, so inserting an id that is already stored fails and
			// insert returns -1 instead of a row id.
			db.execSQL("CREATE TABLE " + TABLE_MSG + " (" + KEY_ID
					+ " INTEGER PRIMARY KEY, " + KEY_MSG + " TEXT NOT NULL)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DBAdapter open() {
		db = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public long insertMsg(int id, String message) {
		ContentValues values = new ContentValues();
		values.put(KEY_ID, id);
		values.put(KEY_MSG, message);
		return db.insert(TABLE_MSG, null, values);
	}

	public int deleteMsg(int id) {
		// Returns the number of rows removed, which is 0 when the id was not stored.
		return db.delete(TABLE_MSG, KEY_ID + " = ?", new String[] { String.valueOf(id) });
	}

	/**
	 * Every saved thought, id in column 0 and text in column 1, already on its first row.
	 */
	public Cursor getAllMsg() {
		// Rows come back in ascending id order; with no rows the cursor's count is 0 and
		// moveToFirst leaves it without a current row.
		Cursor c = db.query(TABLE_MSG, new String[] { KEY_ID, KEY_MSG }, null, null, null, null, KEY_ID);
		c.moveToFirst();
		return c;
	}
}
