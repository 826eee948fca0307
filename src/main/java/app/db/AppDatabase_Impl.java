/*
 * Creates and opens the SQLite schema behind AppDatabase at version 1. createOpenHelper wraps a
 * RoomOpenHelper delegate in the configured open-helper factory, so the first open of a new file
 * runs createAllTables and every open runs onOpen. onOpen stores the database and starts the
 * invalidation tracker, which watches the single `action` table so that observers of its queries
 * hear of writes. clearAllTables empties that table inside one transaction.
 */
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * What Room's compiler would write for AppDatabase: the `action` table with the columns that
 * ActionDaoImpl reads and writes, `id` an auto-generated primary key.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into Room's master table when the schema is created, and passed as both the identity
     * hash and the legacy hash, so that RoomOpenHelper can check an existing file against this
     * schema when it opens.
     */
    private static final String IDENTITY_HASH = "5c1f0a3e2b7d4f6a8e9c0b1d2a3f4e5d";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `action` (`name` TEXT NOT NULL, `actName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `extras` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `action`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or view mappings, and only `action` is tracked, so a write to
        // it invalidates the queries that observe it.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "action");
    }

    @Override
    public void clearAllTables() {
        // The delete runs in a transaction that is ended in finally, so a failed delete is rolled
        // back rather than left half done; assertNotMainThread rejects calls from the UI thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `action`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
