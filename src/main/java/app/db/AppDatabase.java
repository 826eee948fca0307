package app.db;

import androidx.room.RoomDatabase;

/**
 * The database of the `action` table; Room.databaseBuilder makes AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "quickroute.db";
}
