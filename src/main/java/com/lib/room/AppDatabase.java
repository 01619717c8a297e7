/*
 * Declares the Room database over ten entity tables at schema version 15 and hands out one shared
 * instance of it. Callers go through getDatabase or Companion.getInstance, which takes the context
 * from AppContextHolder and builds the database on first use, registering every step from
 * DatabaseMigrations with destructive fallback. The built instance is cached in a volatile static
 * field, so later calls return it without taking the lock. Room's generated implementation
 * supplies each abstract DAO getter.
 */
package com.lib.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import app.activity.AppContextHolder;

import com.lib.room.conver.DateConverter;
import com.lib.room.dao.BulletinMsgDao;
import com.lib.room.dao.ChatInfoDao;
import com.lib.room.dao.ConversationDao;
import com.lib.room.dao.EventTrackLogDao;
import com.lib.room.dao.SearchDao;
import com.lib.room.dao.SeenHistoryDao;
import com.lib.room.dao.SystemMsgDao;
import com.lib.room.dao.UploadDao;
import com.lib.room.dao.UserDao;
import com.lib.room.dao.UserInfoDao;
import com.lib.room.entity.BulletinMessageEntity;
import com.lib.room.entity.ChatInfoEntity;
import com.lib.room.entity.ConversationEntity;
import com.lib.room.entity.EventTrackEntity;
import com.lib.room.entity.SearchHistory;
import com.lib.room.entity.SeenHistoryEntity;
import com.lib.room.entity.SystemMessageEntity;
import com.lib.room.entity.UploadFileBean;
import com.lib.room.entity.UserEntity;
import com.lib.room.entity.UserInfoEntity;

import java.util.Arrays;

/**
 * Room checks the stored schema against this version on open; an older file is upgraded by
 * chaining the registered steps, for example a version 12 file runs 12→13, 13→14 and then 14→15.
 */
@Database(entities = {UserEntity.class, ConversationEntity.class, UserInfoEntity.class, ChatInfoEntity.class, UploadFileBean.class, SystemMessageEntity.class, BulletinMessageEntity.class, SearchHistory.class, SeenHistoryEntity.class, EventTrackEntity.class}, exportSchema = false, version = 15)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Name of the database file Room opens; a different name would open a separate, empty database
    // instead of the existing data.
    public static final String DATA_BASE_NAME = "heart_database";

    // Volatile so a thread reading it outside the lock sees a fully built database, not a partly
    // set reference.
    private static volatile AppDatabase INSTANCE;

    // Must match the version in the @Database annotation, which is the value Room actually reads.
    public static final int VERSION = 15;

    public static final Companion Companion = new Companion();

    public static final AppDatabase getDatabase() {
        return Companion.getInstance();
    }

    public abstract BulletinMsgDao getBulletinMsgDao();

    public abstract ChatInfoDao getChatInfoDao();

    public abstract ConversationDao getConversationDao();

    public abstract EventTrackLogDao getEventTrackLogDao();

    public abstract SearchDao getSearchDao();

    public abstract SeenHistoryDao getSeenHistoryDao();

    public abstract SystemMsgDao getSystemMsgDao();

    public abstract UploadDao getUploadDao();

    public abstract UserDao getUserDao();

    public abstract UserInfoDao getUserInfoDao();

    public static final class Companion {
        public Companion() {
        }

        public final AppDatabase getInstance() {
            Companion companion = AppDatabase.Companion;
            // AppContextHolder must already hold a context here, because the builder calls
            // getApplicationContext on it.
            Context context = AppContextHolder.getContext();
            return companion.getDatabase(context);
        }

        // Lazily builds the singleton database with double-checked locking.
        public final AppDatabase getDatabase(Context context) {
            AppDatabase appDatabase = AppDatabase.INSTANCE;
            if (appDatabase == null) {
                synchronized (this) {
                    // Read again under the lock so that when two threads race past the first null
                    // check, the second reuses the instance the first one built.
                    AppDatabase instance = AppDatabase.INSTANCE;
                    if (instance == null) {
                        // The application context keeps the database from holding on to a
                        // shorter-lived context such as an Activity.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, AppDatabase.DATA_BASE_NAME);
                        DatabaseMigrations databaseMigrations = DatabaseMigrations.INSTANCE;
                        Migration[] migrations = databaseMigrations.getMigrations();
                        // Room uses the added migrations when they form a path from the stored
                        // version to 15; if no path exists, the fallback drops and recreates the
                        // tables, losing their rows.
                        instance = (AppDatabase) databaseBuilder.fallbackToDestructiveMigration().addMigrations(Arrays.copyOf(migrations, migrations.length)).build();
                        // Published only after build returns, so other threads never see an
                        // unbuilt database.
                        AppDatabase.INSTANCE = instance;
                    }
                    appDatabase = instance;
                }
            }
            return appDatabase;
        }
    }
}
