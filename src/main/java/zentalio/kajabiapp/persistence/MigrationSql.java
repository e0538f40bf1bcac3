package zentalio.kajabiapp.persistence;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Helper the schema migrations call to run several statements in order.
 */
public final class MigrationSql {
    private MigrationSql() {}

    public static void executeAll(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
