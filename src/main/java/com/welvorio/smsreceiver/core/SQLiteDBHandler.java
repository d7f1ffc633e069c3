/*
 * Keeps local data in an SQLite database named "OSGMDB" through SQLiteOpenHelper, in three tables:
 * login details, settings and period descriptions. The login and setting tables are used as
 * single-row stores: reads take the first row, and updates have no WHERE clause, so they change
 * every row. Period rows are listed by dimension and edited by id or description. Raising
 * DATABASE_VERSION triggers onUpgrade, which drops and recreates all three tables, so no stored
 * row survives a version change.
 */
package com.welvorio.smsreceiver.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SQLiteDBHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "OSGMDB";

    private static final String TABLE_NAME = "LoginForm";

    private static final String KEY_ID = "id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REMEMBERME = "rememberme";

    /**
     * The order of these names fixes cursor positions 0 to 3 as read in getLoginFormData;
     * reordering them changes which field each index fills.
     */
    private static final String[] COLUMNS = {KEY_ID,KEY_USERNAME,KEY_PASSWORD, KEY_REMEMBERME};

    private static final String SETTING_TABLE_NAME = "sys_setting";

    private static final String SETTING_KEY_ID = "id";
    private static final String SETTING_KEY_LANGUAGE = "language";
    private static final String SETTING_KEY_KEYBOARD_STATUS = "keyboardstatus";
    private static final String SETTING_KEY_STATUS = "status";

    private static final String PERIOD_TABLE_NAME = "sys_period";

    private static final String PERIOD_KEY_ID = "id";
    private static final String PERIOD_KEY_DESCRIPTION = "description";
    private static final String PERIOD_KEY_DIMENSION = "dimension";
    private static final String PERIOD_KEY_TYPE = "periodtype";
    private static final String PERIOD_KEY_STATUS = "status";

    private static final String[] SETTING_COLUMNS = {SETTING_KEY_ID,
            SETTING_KEY_LANGUAGE,SETTING_KEY_KEYBOARD_STATUS,SETTING_KEY_STATUS};

    private static final String[] PERIOD_COLUMNS = {PERIOD_KEY_ID,
            PERIOD_KEY_DESCRIPTION,PERIOD_KEY_DIMENSION,PERIOD_KEY_TYPE,PERIOD_KEY_STATUS};

    /**
     * The database file is only opened or created when the first getReadableDatabase or
     * getWritableDatabase call runs.
     */
    public SQLiteDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Table and column names are written out literally here and must stay equal to the
        // constants above, which the query, insert and update methods use.
        String createTable = "CREATE TABLE LoginForm ( " +"id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "username TEXT, "+"password TEXT, "+"rememberme INTEGER )";

        db.execSQL(createTable);

        createTable = "CREATE TABLE sys_setting ( " +"id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "language TEXT, "+"keyboardstatus INTEGER, "+"status INTEGER )";

        db.execSQL(createTable);

        createTable = "CREATE TABLE sys_period ( " +"id INTEGER PRIMARY KEY AUTOINCREMENT, "+
                "description TEXT, "+"dimension INTEGER, "+"periodtype INTEGER, "+"status INTEGER )";

        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped rather than migrated, so every login, setting and period row is
        // lost before onCreate rebuilds the empty schema.
        db.execSQL("DROP TABLE IF EXISTS LoginForm");
        db.execSQL("DROP TABLE IF EXISTS sys_setting");
        db.execSQL("DROP TABLE IF EXISTS sys_period");
        this.onCreate(db);
    }

    /**
     * Removes every row of the login table, not a single one.
     */
    public void deleteOne() {
        SQLiteDatabase db = this.getWritableDatabase();

        // delete all rows
        db.execSQL("delete from LoginForm");
        db.close();
    }

    /**
     * The query has no selection or ordering, so this reads whichever row SQLite returns first.
     * The result is never null: an empty table gives an item from the no-argument constructor.
     */
    public LoginFormItem getLoginFormData(int _status) {
        LoginFormItem _loginformItem = null;
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
        // 2. build query
        Cursor cursor =
                db.query(TABLE_NAME, // a. table
                        COLUMNS, null, null, null, null, null, null);

        // 3. if we got results get the first one
        _loginformItem = new LoginFormItem();
        if (cursor != null && cursor.moveToFirst()) {

            // Integer columns are read as strings and parsed, so a NULL id or rememberme makes
            // parseInt throw NumberFormatException.
            _loginformItem.setId(Integer.parseInt(cursor.getString(0)));
            _loginformItem.setUsername(cursor.getString(1));
            _loginformItem.setPassword(cursor.getString(2));
            _loginformItem.setRememberme(Integer.parseInt(cursor.getString(3)));
        }
        cursor.close();
        return _loginformItem;
    }

    /**
     * Every call inserts a new row with an AUTOINCREMENT id, so repeated calls leave several login
     * rows, of which getLoginFormData reads only the first.
     */
    public void addLoginFormData(LoginFormItem item) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_USERNAME, item.getUsername());
        values.put(KEY_PASSWORD, item.getPassword());
        values.put(KEY_REMEMBERME, item.getRememberme());
        // 3. insert
        db.insert(TABLE_NAME, // table
                null, // nullColumnHack
                values); // key/value -> keys = column names/ values = column
        // values
        // 4. close
        db.close();
    }

    /**
     * With no WHERE clause every login row gets these values. The return is the number of rows
     * changed, which is 0 on an empty table because update never inserts.
     */
    public int updateLoginFormData(LoginFormItem item) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_USERNAME, item.getUsername());
        values.put(KEY_PASSWORD, item.getPassword());
        values.put(KEY_REMEMBERME, item.getRememberme());
        // 3. updating row
        int i = db.update(TABLE_NAME, // table
                values, // column/value
                null, // selections
                null); // selection
        // 4. close
        db.close();
        return i;
    }

    /**
     * Clearing the table first lets a later addOfflineSettingData leave exactly one row for the
     * first-row readers.
     */
    public void deleteAllOfflineSettingItem() {
        SQLiteDatabase db = this.getWritableDatabase();

        // delete all rows
        db.execSQL("delete from "+SETTING_TABLE_NAME);
        db.close();
    }

    /**
     * Returns false on an empty table, since nothing is updated and no row is created.
     */
    public boolean updateOfflineKeyboardStatus(int _status) {
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(SETTING_KEY_KEYBOARD_STATUS, _status);
        // 3. updating row
        return db.update(SETTING_TABLE_NAME, // table
                values, // column/value
                null, // selections
                null) > 0; // selection
    }

    /**
     * Changes only the language column of every setting row; returns true when at least one row
     * changed.
     */
    public boolean updateOfflineLanguage(String _lang) {
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(SETTING_KEY_LANGUAGE, _lang);
        // 3. updating row
        return db.update(SETTING_TABLE_NAME, // table
                values, // column/value
                null, // selections
                null) > 0; // selection
    }

    /**
     * getOfflineSettingData reads only the first row returned, so values in any extra rows are not
     * reflected there.
     */
    public void addOfflineSettingData(OfflineSettingItem item) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(SETTING_KEY_LANGUAGE, item.getLanguage());
        values.put(SETTING_KEY_KEYBOARD_STATUS, item.getKeyboardstatus());
        values.put(SETTING_KEY_STATUS, item.getStatus());
        // 3. insert
        db.insert(SETTING_TABLE_NAME, // table
                null, // nullColumnHack
                values); // key/value -> keys = column names/ values = column
        // values
        // 4. close
        db.close();
    }

    /**
     * Like getLoginFormData, this returns the first row or an empty item and never null. The
     * keyboardstatus and status columns must be non-NULL for parseInt to succeed.
     */
    public OfflineSettingItem getOfflineSettingData(int _status) {
        OfflineSettingItem _sysSettingItem = null;
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
        // 2. build query
        Cursor cursor =
                db.query(SETTING_TABLE_NAME, // a. table
                        SETTING_COLUMNS, null, null, null, null, null, null);

        // 3. if we got results get the first one
        _sysSettingItem = new OfflineSettingItem();
        if (cursor != null && cursor.moveToFirst()) {

            _sysSettingItem.setId(Integer.parseInt(cursor.getString(0)));
            _sysSettingItem.setLanguage(cursor.getString(1));
            _sysSettingItem.setKeyboardstatus(Integer.parseInt(cursor.getString(2)));
            _sysSettingItem.setStatus(Integer.parseInt(cursor.getString(3)));
        }
        cursor.close();
        return _sysSettingItem;
    }

    /**
     * Returns every setting row in query order. On an empty table moveToFirst fails, the loop
     * never runs and the list is empty.
     */
    public List<OfflineSettingItem> getAllOfflineSettingItems() {

        List<OfflineSettingItem> items = new LinkedList<OfflineSettingItem>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor =
                db.query(SETTING_TABLE_NAME, // a. table
                        SETTING_COLUMNS, null, null, null, null, null, null);

        // 3. go over each row, build item and add it to list
        OfflineSettingItem item = null;
        if (cursor.moveToFirst()) {
            do {
                item = new OfflineSettingItem();
                item.setId(Integer.parseInt(cursor.getString(0)));
                item.setLanguage(cursor.getString(1));
                item.setKeyboardstatus(Integer.parseInt(cursor.getString(2)));
                item.setStatus(Integer.parseInt(cursor.getString(3)));

                // Add item to list
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    /**
     * Removes period rows of every dimension, not only one.
     */
    public void deleteAllOfflinePeriodItem() {
        SQLiteDatabase db = this.getWritableDatabase();

        // delete all rows
        db.execSQL("delete from "+PERIOD_TABLE_NAME);
        db.close();
    }

    /**
     * Removes every row whose description equals _desc exactly, so duplicates go together. Returns
     * true when at least one row was deleted.
     */
    public boolean deleteOfflinePeriodItem(String _desc) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();

        // a null description never matches any row
        if (_desc == null) {
            return false;
        }

        return db.delete(PERIOD_TABLE_NAME, //table name
                PERIOD_KEY_DESCRIPTION + "=?", //selections
                new String[]{_desc}) > 0; //selections args
    }

    /**
     * Matches by id and changes only the description; dimension, period type and status keep their
     * values. Returns false when no row has that id.
     */
    public boolean updateOfflinePeriodItem(int _id, String _desc) {
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(PERIOD_KEY_DESCRIPTION, _desc);
        // 3. updating row
        return db.update(PERIOD_TABLE_NAME, // table
                values, // column/value
                PERIOD_KEY_ID + "=?", // selections
                new String[]{String.valueOf(_id)}) > 0; // selection
    }

    /**
     * No uniqueness is enforced on description, so adding the same description twice stores two
     * rows, and deleteOfflinePeriodItem removes both.
     */
    public void addOfflinePeriodData(OfflinePeriodItem item) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(PERIOD_KEY_DESCRIPTION, item.getDescription());
        values.put(PERIOD_KEY_DIMENSION, item.getDimension());
        values.put(PERIOD_KEY_TYPE, item.getPeriodtype());
        values.put(PERIOD_KEY_STATUS, item.getStatus());
        // 3. insert
        db.insert(PERIOD_TABLE_NAME, // table
                null, // nullColumnHack
                values); // key/value -> keys = column names/ values = column
        // values
        // 4. close
        db.close();
    }

    /**
     * Index 1 is the description because PERIOD_COLUMNS lists id first. A dimension with no rows
     * gives an empty list.
     */
    public  List<String> getAllOfflinePeriodDescription(int _dimension) {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor =
                db.query(PERIOD_TABLE_NAME, // a. table
                        PERIOD_COLUMNS, PERIOD_KEY_DIMENSION + "=?",
                        new String[]{String.valueOf(_dimension)}, null, null, null, null);

        // 3. go over each row and add its description to the list
        List<String> descriptions = new ArrayList<String>();

        if (cursor.moveToFirst()) {
            do {
                descriptions.add(cursor.getString(1));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return descriptions;
    }

    /**
     * This uses SELECT *, so indexes 0 to 4 follow the column order in onCreate (id, description,
     * dimension, periodtype, status) rather than PERIOD_COLUMNS. Changing the table layout shifts
     * these positions.
     */
    public List<OfflinePeriodItem> getAllOfflinePeriodItems(int _dimension) {

        List<OfflinePeriodItem> items = new LinkedList<OfflinePeriodItem>();

        // 1. build the query
        String query = "SELECT  * FROM " + PERIOD_TABLE_NAME + " WHERE "+ PERIOD_KEY_DIMENSION+"="+ _dimension;

        // 2. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row, build item and add it to list
        OfflinePeriodItem item = null;
        if (cursor.moveToFirst()) {
            do {
                item = new OfflinePeriodItem();
                item.setId(Integer.parseInt(cursor.getString(0)));
                item.setDescription(cursor.getString(1));
                item.setDimension(Integer.parseInt(cursor.getString(2)));
                item.setPeriodtype(Integer.parseInt(cursor.getString(3)));
                item.setStatus(Integer.parseInt(cursor.getString(4)));

                // Add item to list
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }
}
