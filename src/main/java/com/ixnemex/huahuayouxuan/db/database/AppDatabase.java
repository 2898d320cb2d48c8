/*
 * Builds a single shared Room database file named "huahuayouxuan" that stores HistoryEntity rows
 * and exposes them through a HistoryDao. The first getInstance call creates the database, and
 * every later call returns that same object.
 */
package com.ixnemex.huahuayouxuan.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixnemex.huahuayouxuan.db.HistoryEntity;
import com.ixnemex.huahuayouxuan.db.dao.HistoryDao;

@Database(entities = {HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Declared volatile so that a thread which skips the lock in getInstance still sees a fully
    // built database object.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // The outer null check avoids taking the lock once the database exists. The inner check
        // stops two threads that both passed the outer check from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton never keeps an activity
                    // alive. allowMainThreadQueries lets DAO calls run on the UI thread without
                    // Room throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class, "huahuayouxuan")
                            .addMigrations(migration1to2)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Registered with the builder for a 1 to 2 upgrade. Its body runs no SQL.
    public static final Migration migration1to2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    public abstract HistoryDao getAddressDao();

}
