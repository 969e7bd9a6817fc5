/*
 * Concrete Room database: the open delegate tells Room how to create and drop the version-3 schema
 * and what to do around opening and migrating, the invalidation tracker watches the five tables,
 * and each DAO getter builds its implementation on first use and returns that same one afterwards.
 * The getters use double-checked locking on this database object with volatile fields, so threads
 * calling a getter at once still end up sharing a single DAO.
 */
package com.soltador.core.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

/**
 * Room implementation of AppDatabase. Creates the version-3 tables on a new file; older files
 * reach them through AppDatabase's migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAOs, null until their getter first runs; volatile so an unlocked read sees a fully
  // built instance.
  private volatile CardDao _cardDao;

  private volatile MurdererDao _murdererDao;

  private volatile RoundDao _roundDao;

  private volatile RouteDao _routeDao;

  private volatile WeaponDao _weaponDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares this identity hash with the one recorded in an existing file to tell whether
    // the schema changed; the version must equal the @Database version of 3.
    return new RoomOpenDelegate(3, "a1bf321c416414c4ad29cd01befc77e0", "a1bf321c416414c4ad29cd01befc77e0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each id is AUTOINCREMENT, so the DAOs' nullif(?, 0) lets SQLite assign new keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` INTEGER NOT NULL, `points` INTEGER NOT NULL, `ref` TEXT)");
        // motive and accomplice hold MurdererModel's JSON arrays as plain TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `murderers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `motive` TEXT, `accomplice` TEXT)");
        // played_before gets the same NOT NULL DEFAULT 0 that MIGRATION_2_3 adds, so both paths
        // give identical rounds tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rounds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `round_id` TEXT, `weapon` TEXT, `murderer` TEXT, `accomplice` TEXT, `difficulty` TEXT, `cards` TEXT, `motive` TEXT, `accomplice_motive` TEXT, `played_before` INTEGER NOT NULL DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `round_id` TEXT, `route` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `weapons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `round_id` TEXT, `text` TEXT, `slug` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cards`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `murderers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rounds`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `routes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `weapons`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to each opened connection so observers hear about writes
        // to the tracked tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Any full-text-search sync triggers are removed before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty and only the five named tables are
    // tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "cards", "murderers", "rounds", "routes", "weapons");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "cards", "murderers", "rounds", "routes", "weapons");
  }

  @Override
  public CardDao cardDao() {
    // Fast path without taking the lock once the DAO exists.
    if (_cardDao != null) {
      return _cardDao;
    }
    synchronized (this) {
      // Checked again under the lock because another thread may have built the DAO after the first
      // check.
      if (_cardDao == null) {
        _cardDao = new CardDao_Impl(this);
      }
      return _cardDao;
    }
  }

  @Override
  public MurdererDao murdererDao() {
    if (_murdererDao != null) {
      return _murdererDao;
    }
    synchronized (this) {
      if (_murdererDao == null) {
        _murdererDao = new MurdererDao_Impl(this);
      }
      return _murdererDao;
    }
  }

  @Override
  public RoundDao roundDao() {
    if (_roundDao != null) {
      return _roundDao;
    }
    synchronized (this) {
      if (_roundDao == null) {
        _roundDao = new RoundDao_Impl(this);
      }
      return _roundDao;
    }
  }

  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    }
    synchronized (this) {
      if (_routeDao == null) {
        _routeDao = new RouteDao_Impl(this);
      }
      return _routeDao;
    }
  }

  @Override
  public WeaponDao weaponDao() {
    if (_weaponDao != null) {
      return _weaponDao;
    }
    synchronized (this) {
      if (_weaponDao == null) {
        _weaponDao = new WeaponDao_Impl(this);
      }
      return _weaponDao;
    }
  }
}
