package zentalio.kajabiapp.persistence;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The legacy key-value store: objects saved as JSON under a key. The values live in their own
 * table inside the Room database file, next to the tables Room manages.
 */
public class DatabaseUtilities {
    private static final String TAG = "DatabaseUtilities";
    private final CoreDB coreDB;
    private final Gson gson = new Gson();
    private boolean loggingEnabled = true;
    private boolean tableReady;

    /**
     * Opens the Room database that holds the store. The name, schema version and migration flag of
     * the former store are kept for the callers; the Room database has its own.
     */
    public static CoreDB buildRealmConfig(Context context, String name, int schemaVersion, boolean deleteIfMigrationNeeded) {
        return CoreDB.getInstance(context);
    }

    public DatabaseUtilities(Context context, CoreDB coreDB) {
        this.coreDB = coreDB != null ? coreDB : CoreDB.getInstance(context);
    }

    public void disableLogging() {
        loggingEnabled = false;
    }

    private synchronized SupportSQLiteDatabase store() {
        SupportSQLiteDatabase db = coreDB.getOpenHelper().getWritableDatabase();
        if (!tableReady) {
            db.execSQL("CREATE TABLE IF NOT EXISTS persistedobjects (`key` TEXT NOT NULL PRIMARY KEY, `value` TEXT)");
            tableReady = true;
        }
        return db;
    }

    private void log(String message, Exception e) {
        if (loggingEnabled) Log.w(TAG, message, e);
    }

    /** Saves the object as JSON of the given type; true when it was written. */
    public boolean persistObjectCustom(Type type, Object object, String key) {
        try {
            store().execSQL("INSERT OR REPLACE INTO persistedobjects (`key`, `value`) VALUES (?, ?)", new Object[]{key, gson.toJson(object, type)});
            return true;
        } catch (Exception e) {
            log("persist failed for " + key, e);
            return false;
        }
    }

    /** The object saved under the key, read as the given type, or null. */
    public Object getPersistedObjectCustom(Type type, String key) {
        try (Cursor cursor = store().query("SELECT `value` FROM persistedobjects WHERE `key` = ?", new Object[]{key})) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return gson.fromJson(cursor.getString(0), type);
            }
        } catch (Exception e) {
            log("read failed for " + key, e);
        }
        return null;
    }

    /** Removes the object saved under the key; true when one was removed. */
    public boolean dePersistObjectCustom(Type type, String key) {
        try {
            return store().delete("persistedobjects", "`key` = ?", new Object[]{key}) > 0;
        } catch (Exception e) {
            log("delete failed for " + key, e);
            return false;
        }
    }

    public boolean deletePersistedObjectCustom(Type type, String key) {
        return dePersistObjectCustom(type, key);
    }

    /** Empties the store; needs areYouSure true and areYouNotSure false. */
    public boolean deleteEntireDB(boolean areYouSure, boolean areYouNotSure) {
        if (!areYouSure || areYouNotSure) return false;
        try {
            store().delete("persistedobjects", null, null);
            return true;
        } catch (Exception e) {
            log("clear failed", e);
            return false;
        }
    }
}
