package androidx.media;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Helper the schema migrations call to run several statements in order.
 */
public final class MagicLinkCallback {
    private MagicLinkCallback() {}

    public static void executeAll(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
