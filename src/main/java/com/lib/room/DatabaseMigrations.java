/*
 * Supplies the Room migrations that carry the app database from schema version 1 up to 15, one
 * step per version. Each getter returns a new Migration whose migrate runs raw SQL on the database
 * Room passes in, mostly ALTER TABLE ADD COLUMN plus a few CREATE TABLE IF NOT EXISTS statements.
 * getMigrations gathers all fourteen steps into one array, which AppDatabase registers on its
 * builder. The class holds no state; callers use the single INSTANCE.
 */
package com.lib.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {

    /**
     * Single shared instance; AppDatabase reads its migrations through this.
     */
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();

    public final Migration getMigration10To11() {
        // The two numbers are the start and end versions Room matches against the stored schema
        // version when it picks this step.
        return new Migration(10, 11) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given,
                // so existing rows get 0 here.
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `isBlindBox` INTEGER NOT NULL DEFAULT 0 ");
                // With no NOT NULL and no default, rows that already exist get NULL in this
                // column.
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `blindBoxPrizeDesc` TEXT ");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `blindBoxRewardDesc` TEXT");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `blindBoxPrizeListStr` TEXT  ");
            }
        };
    }

    public final Migration getMigration11To12() {
        return new Migration(11, 12) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // The same flag is added to both conversation and user_info in this step, each
                // starting at 0 for existing rows.
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `isAccostMsg` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `isAccostTip` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `userCardPic` TEXT");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `userCardIntro` TEXT");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `userCardSign` TEXT");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `msgdesc` TEXT ");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `isAccostMsg` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `isShowHeadDialog` INTEGER NOT NULL DEFAULT 0 ");
                // userId is the primary key, so the table holds at most one row per userId; the
                // column list has to match what Room expects for the seen_history entity or
                // opening fails schema validation.
                database.execSQL("CREATE TABLE IF NOT EXISTS `seen_history` (`userId` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `seenCount` INTEGER NOT NULL DEFAULT 0 , `userPic` TEXT, `nickName` TEXT, `time` INTEGER NOT NULL DEFAULT 0 , PRIMARY KEY(`userId`))");
                // AUTOINCREMENT keeps new ids above any id used before, even after rows are
                // deleted; time is left nullable with no default.
                database.execSQL("CREATE TABLE IF NOT EXISTS `event_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `event` TEXT, `wasUpload` INTEGER NOT NULL DEFAULT 0 , `time` INTEGER)");
            }
        };
    }

    public final Migration getMigration1To2() {
        return new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Composite key of keyword and type, so the same keyword may be stored once for
                // each type.
                database.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`keyword`,`type`))");
            }
        };
    }

    public final Migration getMigration12To13() {
        return new Migration(12, 13) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Existing chat rows start with callType 0.
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `callType` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    public final Migration getMigration13To14() {
        return new Migration(13, 14) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `sweetLevel` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `title` TEXT ");
            }
        };
    }

    public final Migration getMigration14To15() {
        return new Migration(14, 15) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Default -1 rather than 0, so rows already present start at -1 for both guard
                // columns.
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `guardType` INTEGER NOT NULL DEFAULT -1 ");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `toGuardType` INTEGER NOT NULL DEFAULT -1 ");
            }
        };
    }

    public final Migration getMigration2To3() {
        return new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `chatMaxValues` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `chatValues` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `isSweet` INT NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `sweetMaxValues` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `sweetValues` INTEGER NOT NULL DEFAULT 0");
                // SQLite does not enforce the length in VARCHAR(50); the column has text affinity
                // and can hold longer strings.
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `sweetRemark` VARCHAR(50) ");
            }
        };
    }

    public final Migration getMigration3To4() {
        return new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `isVoiceRead` INTEGER NOT NULL DEFAULT 1");
            }
        };
    }

    public final Migration getMigration4To5() {
        return new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `cover` TEXT ");
            }
        };
    }

    public final Migration getMigration5To6() {
        return new Migration(5, 6) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `isShowCardMsg` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    public final Migration getMigration6To7() {
        return new Migration(6, 7) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `chat_info` ADD COLUMN `msgId` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    public final Migration getMigration7To8() {
        return new Migration(7, 8) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Adds three user_info counters and a conversation flag in one step, all
                // defaulting to 0 for existing rows.
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `sweetLevel` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `sweetRatio` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `isSuperVip` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `freeze` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    public final Migration getMigration8To9() {
        return new Migration(8, 9) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Mirrors the previous step, adding freeze and isSuperVip to the tables that did
                // not get them in 7→8.
                database.execSQL("ALTER TABLE  `user_info` ADD COLUMN `freeze` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `isSuperVip` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    public final Migration getMigration9To10() {
        return new Migration(9, 10) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `atTop` INTEGER NOT NULL DEFAULT 0 ");
                database.execSQL("ALTER TABLE  `conversation` ADD COLUMN `createTopTime` INTEGER NOT NULL DEFAULT 0 ");
                // Columns on system_message use snake_case names, unlike the other tables changed
                // here.
                database.execSQL("ALTER TABLE  `system_message` ADD COLUMN `notice_type` TEXT");
                // VARCHAR(55) likewise has text affinity; SQLite does not cap it at 55 characters.
                database.execSQL("ALTER TABLE  `system_message` ADD COLUMN `update_time` VARCHAR(55)");
                database.execSQL("ALTER TABLE  `system_message` ADD COLUMN `msg_type` INTEGER NOT NULL DEFAULT 0 ");
            }
        };
    }

    // All schema migrations, in version order.
    public final Migration[] getMigrations() {
        // Getters are declared out of order in this class, but Room matches each step by its start
        // and end versions, not by its position in this array, so a missing step would leave a
        // version gap that triggers the destructive fallback.
        return new Migration[]{getMigration1To2(), getMigration2To3(), getMigration3To4(), getMigration4To5(), getMigration5To6(), getMigration6To7(), getMigration7To8(), getMigration8To9(), getMigration9To10(), getMigration10To11(), getMigration11To12(), getMigration12To13(), getMigration13To14(), getMigration14To15()};
    }
}
