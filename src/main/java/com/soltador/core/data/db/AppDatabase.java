/*
 * Room database over five entity tables, with one abstract DAO accessor per table that
 * AppDatabase_Impl fills in. Each Migration constant moves a file forward one version, and both
 * must be passed to Room's database builder for an older file to be upgraded in place to version
 * 3.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.soltador.core.data.CardModel;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.RouteModel;
import com.soltador.core.data.WeaponModel;

/**
 * Room database of the game data. Version 2 added the routes and cards tables, version 3 the
 * played_before flag of the rounds.
 */
@Database(entities = {CardModel.class, MurdererModel.class, RoundModel.class, RouteModel.class, WeaponModel.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {

    public abstract CardDao cardDao();

    public abstract MurdererDao murdererDao();

    public abstract RoundDao roundDao();

    public abstract RouteDao routeDao();

    public abstract WeaponDao weaponDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Same column definitions as the fresh-install create statements, so a migrated file
            // and a new one end with matching routes and cards tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `round_id` TEXT, `route` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` INTEGER NOT NULL, `points` INTEGER NOT NULL, `ref` TEXT)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite only accepts an added NOT NULL column with a non-null default; rounds already
            // stored start with played_before 0.
            database.execSQL("ALTER TABLE `rounds` ADD COLUMN `played_before` INTEGER NOT NULL DEFAULT 0");
        }
    };
}
