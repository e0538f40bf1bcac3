/*
 * Defines Room schema migrations as Migration objects, each bound to a start and end version and
 * running raw SQL on the SupportSQLiteDatabase passed to migrate. The public ones form an unbroken
 * chain from version 8 to 14, so a database at any version in that range can be stepped forward
 * one version at a time once they are given to the database builder. The private sample region
 * shows the copy-and-rename rebuild SQLite needs for changes a plain ALTER TABLE cannot make. The
 * string constants are shared fragments concatenated into statements.
 */
package zentalio.kajabiapp.persistence;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DBMigrations {

    /**
     * These fragments are joined directly to table names and column lists, so their leading and
     * trailing spaces are what separate keywords from identifiers; for example "(id, ...)" +
     * SELECT + "id, ..." becomes "(id, ...) SELECT id, ...".
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
    private static final String SELECT = " SELECT ";
    private static final String FROM = " FROM ";
    private static final String INSERT_INTO = "INSERT INTO ";
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    private static final String RENAME_TO = " RENAME TO ";
    private static final String ALTER_TABLE = "ALTER TABLE ";


    /**
     * IF NOT EXISTS keeps this step from failing when postvideoresume already exists, but an
     * existing table with other columns is left as is and would not match what Room expects.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            String create_postvideoresume = CREATE_TABLE + "postvideoresume" + "(`postId` INTEGER NOT NULL, `millisecondsLeftOff` INTEGER NOT NULL, `percentCompleted` REAL NOT NULL, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`postId`))";

            database.execSQL(create_postvideoresume);
        }
    };


    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The column is nullable with no default, so every existing posts row gets NULL for
            // progressPercent; the type and nullability must match the entity for Room's schema
            // check to pass.
            String alterquery = ALTER_TABLE + "posts" + " ADD COLUMN `progressPercent` INTEGER";
            database.execSQL(alterquery);
        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The new column and both new tables belong to the single 10→11 step, and existing
            // posts rows get NULL for progressSeconds.
            String alterquery = ALTER_TABLE + "posts" + " ADD COLUMN `progressSeconds` INTEGER";
            database.execSQL(alterquery);

            // Only id is NOT NULL, so every other podcast column accepts NULL and the matching
            // entity fields must allow it.
            String podcast = "CREATE TABLE IF NOT EXISTS podcasts(" +
                    "id INTEGER PRIMARY KEY NOT NULL," +
                    "productId INTEGER," +
                    "siteId INTEGER," +
                    "author TEXT," +
                    "brandSettings TEXT," +
                    "categories TEXT," +
                    "description TEXT," +
                    "disableEpisodeDownloads INTEGER," +
                    "episodesCount INTEGER," +
                    "explicit INTEGER," +
                    "showType TEXT," +
                    "thumbnailUrl TEXT," +
                    "title TEXT," +
                    "feedUrl TEXT," +
                    "dateCreated INTEGER," +
                    "dateUpdated INTEGER)";
            database.execSQL(podcast);

            String podcastepisodes = "CREATE TABLE IF NOT EXISTS podcastepisodes(" +
                    "id INTEGER PRIMARY KEY NOT NULL," +
                    "productId INTEGER," +
                    "siteId INTEGER," +
                    "description TEXT," +
                    "chapters TEXT," +
                    "duration TEXT," +
                    "episodeNumber INTEGER," +
                    "episodeType TEXT," +
                    "explicit INTEGER," +
                    "publishedAt TEXT," +
                    "seasonNumber INTEGER," +
                    "thumbnailUrl TEXT," +
                    "title TEXT," +
                    "dateCreated INTEGER," +
                    "dateUpdated INTEGER)";
            database.execSQL(podcastepisodes);

        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The inlined "ALTER TABLE " gives the same statement ALTER_TABLE would, and the
            // doubled space before ADD does not matter to SQLite.
            database.execSQL("ALTER TABLE " + "podcastepisodes" + "  ADD COLUMN mediaPathUrl TEXT");
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + "products" + "  ADD COLUMN redirectUrl TEXT");
        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing sites rows read NULL for iapSupported because the column has no default.
            database.execSQL(ALTER_TABLE + "sites" + "  ADD COLUMN iapSupported TEXT");
        }
    };

    //region sample
    private static final Migration SAMPLE_LONG_MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Dropping any leftover productsTemp first means the CREATE below starts from an empty
            // table even if an earlier run stopped partway.
            String dropQuery = DROP_TABLE + "productsTemp";
            String create_productsTemp = CREATE_TABLE + "productsTemp" + "(`id` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `productType` TEXT, `dateCreated` INTEGER NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))";

            // The copy maps the old type column onto productType, which is how this pattern
            // renames a column; columns left out of both lists are discarded.
            String insert_query = INSERT_INTO + "productsTemp" + "(id, siteId, imageUrl, title, productType, dateCreated, dateUpdated)" + SELECT + "id, siteId, imageUrl, title, type, dateCreated, dateUpdated" + FROM + "products";

            final String drop_database = DROP_TABLE + "products";

            // products has to be dropped before the rename, because productsTemp cannot take a
            // name that is still in use.
            MigrationSql.executeAll(database, dropQuery, create_productsTemp, insert_query, drop_database);

            final String rename_temp_live = ALTER_TABLE + "productsTemp" + RENAME_TO + "products";
            // The rename runs as a separate execSQL after the batch, turning productsTemp into the
            // live products table.
            database.execSQL(rename_temp_live);

        }
    };

    private static final Migration SAMPLE_MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Since we didn't alter the table, there's nothing else to do here.
        }
    };

    private static final Migration SAMPLE_MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // An ALTER TABLE ADD COLUMN is enough when a column is only appended; no rows are
            // copied.
            database.execSQL("ALTER TABLE " + "users" + "  ADD COLUMN last_update INTEGER");
        }
    };

    /**
     * Rebuilds Song so tag can carry a NOT NULL constraint, which SQLite cannot add to an existing
     * column in place; the copy reads tag from the old table, so Song must already have that
     * column.
     */
    private static Migration SAMPLE_MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Create new table
            final String create_new_song = "CREATE TABLE new_Song (id INTEGER PRIMARY KEY NOT NULL,name TEXT,tag TEXT NOT NULL DEFAULT '')";

            // Copy the data
            final String copy_data = "INSERT INTO new_Song (id, name, tag) SELECT id, name, tag FROM Song";

            // Remove the old table
            final String drop_old = "DROP TABLE Song";

            // Change the table name to the correct one
            final String rename_table = "ALTER TABLE new_Song RENAME TO Song";

            // Execute migration
            MigrationSql.executeAll(database, create_new_song, copy_data, drop_old, rename_table);
        }
    };

    /**
     * Spans versions 1 to 4 in one step, so Room can use it instead of chaining single-version
     * steps; users is rebuilt with userid as primary key, and any column outside the three copied
     * ones is lost.
     */
    private static final Migration SAMPLE_MIGRATION_1_4 = new Migration(1, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Create new table
            final String create_table_users_new = "CREATE TABLE users_new (userid TEXT, username TEXT, last_update INTEGER, PRIMARY KEY(userid))";

            // Copy the data
            final String copy_data = "INSERT INTO users_new (userid, username, last_update) SELECT userid, username, last_update FROM users";

            // Remove the old table
            final String drop_old_user = "DROP TABLE users";

            // Change the table name to the correct one
            final String rename_table = "ALTER TABLE users_new RENAME TO users";

            // Execute migration
            MigrationSql.executeAll(database, create_table_users_new, copy_data, drop_old_user, rename_table);
        }
    };

    /**
     * Runs the same users rebuild as the 1→4 step, here for 4→5; the copy succeeds only if users
     * already has userid, username and last_update.
     */
    private static Migration SAMPLE_MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Create new table
            final String create_table_users_new = "CREATE TABLE users_new (userid TEXT, username TEXT, last_update INTEGER, PRIMARY KEY(userid))";

            // Copy the data
            final String copy_data = "INSERT INTO users_new (userid, username, last_update) SELECT userid, username, last_update FROM users";

            // Remove the old table
            final String drop_old_user = "DROP TABLE users";

            // Change the table name to the correct one
            final String rename_table = "ALTER TABLE users_new RENAME TO users";

            // Execute migration
            MigrationSql.executeAll(database, create_table_users_new, copy_data, drop_old_user, rename_table);
        }
    };

    /**
     * RENAME COLUMN changes the name in place without the copy-and-rename rebuild, but the
     * device's SQLite must support that statement.
     */
    private static Migration SAMPLE_MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rename firstName to name in the content table.

            database.execSQL("ALTER TABLE " + "content" + " RENAME COLUMN " + "firstName" + " TO " + "name");
        }
    };
    //endregion
}
