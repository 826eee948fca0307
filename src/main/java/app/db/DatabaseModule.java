/*
 * Gives Hilt's singleton component one Room database, which Room opens on first use, and an
 * ActionDao over it; each injection of ActionDao gets a new ActionDaoImpl, but all of them share
 * that one database.
 */
package app.db;

import android.app.Application;

import androidx.room.Room;

import app.db.action.ActionDao;
import app.db.action.ActionDaoImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * Builds the database once and hands out its ActionDao.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class DatabaseModule {
    @Provides
    @Singleton
    static AppDatabase provideDatabase(Application app) {
        return Room.databaseBuilder(app, AppDatabase.class, AppDatabase.NAME).build();
    }

    @Provides
    static ActionDao provideActionDao(AppDatabase db) {
        return new ActionDaoImpl(db);
    }
}
