/*
 * Stores game settings and scores as key/value rows in one SQLite table, reached through a single
 * lazily created instance. Each put or get opens the database, runs one statement and closes it
 * again. Every put or get holds the instance's monitor throughout, so these calls from different
 * threads run one at a time. Writes replace any row with the same key, and reads return the
 * caller's default when the key is absent.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDatabase extends SQLiteOpenHelper {

    private static GameDatabase instance = null;

    /**
     * Creates the instance on the first call, using the context passed then; later calls return
     * that instance and ignore their argument.
     */
    public static GameDatabase getInstance(Context context) {
        if (GameDatabase.instance == null) {
            GameDatabase.instance = new GameDatabase(context);
        }

        return GameDatabase.instance;
    }

    private GameDatabase(Context context) {
        super(context, "AHLParkingGameDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The value column has no declared type, so SQLite keeps whatever type each insert binds;
        // here longs and booleans are both stored as integers.
        String query = "CREATE TABLE t_game_config("
                + "f_ahl_key TEXT NOT NULL,"
                + "f_ahl_value,"
                + "  PRIMARY KEY(f_ahl_key))";
        db.execSQL(query);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public void putLong(String key, long value) {
        synchronized (instance) {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("f_ahl_key", key);
            values.put("f_ahl_value", value);
            // REPLACE on a primary-key conflict deletes the old row for this key and inserts the
            // new one, so a key never holds two values.
            db.insertWithOnConflict("t_game_config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        }
    }

    public void putBoolean(String key, boolean value) {
        synchronized (instance) {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("f_ahl_key", key);
            // A boolean is bound as 1 or 0, which getBoolean turns back into a boolean by
            // comparing with zero.
            values.put("f_ahl_value", value);
            db.insertWithOnConflict("t_game_config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        }
    }

    public int getInt(String key, int defValue) {
        synchronized (instance) {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query("t_game_config", new String[]{
                            "f_ahl_key", "f_ahl_value"},
                    "f_ahl_key=?", new String[]{key}, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Index 1 is f_ahl_value, the second column of the projection; if the key has
                    // no row, the default is returned unchanged.
                    defValue = cursor.getInt(1);
                }
                cursor.close();
            }

            db.close();
            return defValue;
        }

    }

    public boolean getBoolean(String key, boolean defValue) {
        synchronized (instance) {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.query("t_game_config", new String[]{
                            "f_ahl_key", "f_ahl_value"},
                    "f_ahl_key=?", new String[]{key}, null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    defValue = cursor.getInt(1) != 0;
                }
                cursor.close();
            }

            db.close();
            return defValue;
        }
    }
}
