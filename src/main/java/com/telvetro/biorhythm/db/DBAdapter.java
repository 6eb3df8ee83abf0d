/*
 * Stores people's birth dates in one SQLite table and maps its rows to Cursors or User objects.
 * open() builds the helper and a writable database that every other method uses, and close()
 * releases it through the helper. One row counts as selected when its setname is 1. fetchUser
 * reads that row, and updateSet or updateBio change the value one row at a time.
 */
package com.telvetro.biorhythm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telvetro.biorhythm.object.User;

import java.util.ArrayList;

public class DBAdapter {

	//ロギング用タグ
	private final String  TAG = "BioDbAdapter";

	//DB定数
	private final String  DATABASE_NAME = "BIORHYTHM_DB";
	/**
	 * The same table name is written literally in the raw SQL of fetchAllUserList and fetchUser,
	 * so renaming it here alone breaks those queries.
	 */
	private final String  DATABASE_TABLE = "USER_LIST";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade, not onCreate, on a database that
	 * already exists.
	 */
	private final int     DATABASE_VERSION = 1;

	//テーブル定数
	public  final String  KEY_ROWID = "_id";
	/**
	 * Holds the int passed as setName; fetchUser picks the row where it equals 1.
	 */
	public  final String  KEY_SETNAME = "setname";
	public  final String  KEY_NAME = "name";
	public  final String  KEY_YEAR = "year";
	public  final String  KEY_MONTH = "month";
	public  final String  KEY_DATE = "date";

	//テーブル作成文字列
	private final String DATABASE_CREATE =
		"create table "
		+ DATABASE_TABLE
		+ " (" + KEY_ROWID + " integer primary key autoincrement, "
		+ KEY_SETNAME + " int not null, "
		+ KEY_NAME + " text not null,"
		+ KEY_YEAR + " int not null, "
		+ KEY_MONTH + " int not null,"
		+ KEY_DATE + " int not null);";

	private DatabaseHelper mDbHelper;
	/**
	 * This stays null until open() runs, so any query or update called before open() throws a
	 * NullPointerException.
	 */
	private SQLiteDatabase mDb;

	private final Context mCtx;

	private class DatabaseHelper	extends SQLiteOpenHelper {

		//データベース作成
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		//テーブル作成
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		//アップグレード
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// This only writes to the log; the table and its rows are not touched.
			Log.w(TAG, "Upgrading database from version "
						+ oldVersion + " to " + newVersion +
						", which will destroy all old data");
		}
	}

	//コンストラクタ
	public DBAdapter(Context ctx) {
		this.mCtx = ctx;
	}

	//オープン
	public DBAdapter open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		// The first call creates the database file and runs onCreate, so the table exists before
		// any query.
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	//クローズ
	public void close() {
		mDbHelper.close();
	}

	/**
	 * 新規データ作成
	 * @param setName 選択中の登録者なら1、それ以外は0
	 * @param name 登録者名
	 * @param year 登録者出生年
	 * @param month 登録者出生月
	 * @param date 登録者出生日
	 */
	public long createBio(int setName, String name, int year, int month, int date) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_SETNAME, setName);
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_YEAR, year);
		initialValues.put(KEY_MONTH, month);
		initialValues.put(KEY_DATE, date);
		// Returns the new _id, or -1 if the insert fails. The setName is stored as given, so other
		// rows already marked 1 stay marked.
		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}

	/**
	 * 指定したインデックスのデータを削除
	 * @param rowId
	 * 		DB内のID = インデックス
	 */
	public boolean deleteBio(long rowId) {
		// True only if a row with that id was removed; an unknown id gives false.
		return mDb.delete(DATABASE_TABLE, KEY_ROWID + "="  + rowId, null) > 0;
	}

	/**
	 * サーチ
	 * 全データをcursorにいれたまま返す
	 */
	public Cursor fetchAllBio() {
		return mDb.query(DATABASE_TABLE, new String[] {
				KEY_ROWID,
				KEY_SETNAME,
				KEY_NAME,
				KEY_YEAR,
				KEY_MONTH,
				KEY_DATE}, null, null, null, null, null);
	}

	/**
	 * 全ユーザーの生年月日を取得
	 */
	public ArrayList<User> fetchAllUserList() {
		ArrayList<User> allUserList = new ArrayList<User>();

		String sql = "SELECT * FROM USER_LIST ORDER BY name ASC";
		Cursor c = mDb.rawQuery(sql, null);
		// moveToNext starts before the first row, so every row is visited; an empty table gives an
		// empty list.
		while (c.moveToNext()) {
			User user = new User();
			// Indexes follow the create order: 0 _id, 1 setname, 2 name, 3 year, 4 month, 5 date.
			user.rId = c.getLong(0);
			user.setName = c.getInt(1);
			user.name = c.getString(2);
			user.year = c.getInt(3);
			user.month = c.getInt(4);
			user.date = c.getInt(5);
			allUserList.add(user);
		}
		c.close();

		return allUserList;
	}

	/**
	 * 登録者の生年月日を取得
	 */
	public User fetchUser() {
		User user = new User();
		String sql = "SELECT * FROM USER_LIST WHERE setname = 1";
		Cursor c = mDb.rawQuery(sql, null);
		// Only the first matching row is copied. With no row marked 1, the caller gets a User
		// whose fields this method never set.
		if (c.moveToNext()) {
			user.rId = c.getLong(0);
			user.setName = c.getInt(1);
			user.name = c.getString(2);
			user.year = c.getInt(3);
			user.month = c.getInt(4);
			user.date = c.getInt(5);
		}
		c.close();
		return user;
	}

	/**
	 * 1番目のサーチ,
	 * 受け取ったインデックスをもとにデータを出力
	 * 中身のデータを取り出すことができるようにcursorを移動
	 */
	public Cursor fetchBio(long rowId) throws SQLException {
		Cursor bio =
			mDb.query(
				true,
				DATABASE_TABLE,
				new String[] {
					KEY_ROWID,
					KEY_SETNAME,
					KEY_NAME,
					KEY_YEAR,
					KEY_MONTH,
					KEY_DATE
				},
				KEY_ROWID + "=" + rowId,
				null,
				null,
				null,
				null,
				null);
				if (bio != null) {
					// This moves to the match so callers can read columns at once; with no match,
					// moveToFirst returns false and the cursor is empty.
					bio.moveToFirst();
				}
				return bio;
	}

	/**
	 * ユーザーの更新
	 * 
	 * @param rowId - インデックス
	 */
	public boolean updateBio(long rowId, int setName, String name, int year, int month, int date)
	{
		ContentValues args = new ContentValues();
		args.put(KEY_SETNAME, setName);
		args.put(KEY_NAME, name);
		args.put(KEY_YEAR, year);
		args.put(KEY_MONTH, month);
		args.put(KEY_DATE, date);
		// Overwrites all five columns; false when no row has that id.
		return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
	}

	/**
	 * セット名の更新
	 * 
	 * @param rId - インデックス
	 */
	public boolean updateSet (long rId, int setName) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_SETNAME, setName);

		// Changes only setname on one row. Moving the selection takes updateSet(oldId, 0) and then
		// updateSet(newId, 1), because nothing here clears the previously selected row.
		return mDb.update(DATABASE_TABLE, initialValues, KEY_ROWID + "=" + rId, null) > 0;
	}
}
