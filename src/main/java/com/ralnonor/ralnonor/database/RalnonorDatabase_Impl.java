/*
 * Builds the SQLite storage behind RalnonorDatabase: four tables (errorCodes, ledErrors,
 * deviceCharacteristics, optionCodes) plus a bookkeeping table, and the objects that query them.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create, drop, check and open the
 * schema at version 3; Room calls those hooks as the file is created, migrated or opened. onOpen
 * stores the live database and starts the InvalidationTracker, which watches the four table names
 * from createInvalidationTracker. The four DAO getters each build their object on first use and
 * share the one lock on this instance.
 */
package com.ralnonor.ralnonor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RalnonorDatabase_Impl extends RalnonorDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets a thread that skips
  // the lock still see a fully built object.
  private volatile ErrorCodeDao _errorCodeDao;

  private volatile LedDbDao _ledDbDao;

  private volatile OptionCodeDao _optionCodeDao;

  private volatile DeviceCharacteristicsDao _deviceCharacteristicsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) is the schema version. The two hash strings after the delegate are the identity
    // hash, which must match the one written in createAllTables, and a legacy hash; they are
    // passed to RoomOpenHelper as they stand.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column in all four tables is NOT NULL, and each table keys its rows on an
        // autoincrement dbId. IF NOT EXISTS means a table that is already there is kept as is, not
        // rebuilt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `errorCodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errorCode` TEXT NOT NULL, `system` TEXT NOT NULL, `problem` TEXT NOT NULL, `solution` TEXT NOT NULL, `problemFR` TEXT NOT NULL, `solutionFR` TEXT NOT NULL, `problemDE` TEXT NOT NULL, `solutionDE` TEXT NOT NULL)");
        // ledErrors holds 32 columns: six that describe the system and model, twenty INTEGER led
        // columns, and six problem and solution texts in three languages. Any change here must be
        // matched in the ledErrors map in onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ledErrors` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `system` TEXT NOT NULL, `systemType` TEXT NOT NULL, `systemSubType` TEXT NOT NULL, `systemSubTypeId` INTEGER NOT NULL, `model` TEXT NOT NULL, `ledOperation` INTEGER NOT NULL, `ledKlokje` INTEGER NOT NULL, `ledTurbo` INTEGER NOT NULL, `ledOption` INTEGER NOT NULL, `ledDefrost` INTEGER NOT NULL, `ledOntdooien` INTEGER NOT NULL, `ledTimer` INTEGER NOT NULL, `ledVentilator` INTEGER NOT NULL, `ledFilter` INTEGER NOT NULL, `ledYellow` INTEGER NOT NULL, `ledLightBlue` INTEGER NOT NULL, `ledYellowGreen` INTEGER NOT NULL, `ledBlue` INTEGER NOT NULL, `ledGreen` INTEGER NOT NULL, `ledRed` INTEGER NOT NULL, `ledRedA` INTEGER NOT NULL, `ledGreenA` INTEGER NOT NULL, `ledRedB` INTEGER NOT NULL, `ledGreenB` INTEGER NOT NULL, `ledGeelB` INTEGER NOT NULL, `problem` TEXT NOT NULL, `solution` TEXT NOT NULL, `problemFR` TEXT NOT NULL, `solutionFR` TEXT NOT NULL, `problemDE` TEXT NOT NULL, `solutionDE` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deviceCharacteristics` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT NOT NULL, `temperature` INTEGER NOT NULL, `resistanceKohm` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `optionCodes` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `optionCode` TEXT NOT NULL, `solution` TEXT NOT NULL)");
        // room_master_table keeps a single row at id 42; INSERT OR REPLACE overwrites that row
        // rather than adding a second one when tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74fbb920be4cca2fe27197453a272621')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four data tables, so room_master_table survives; createAllTables then
        // replaces its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `errorCodes`");
        _db.execSQL("DROP TABLE IF EXISTS `ledErrors`");
        _db.execSQL("DROP TABLE IF EXISTS `deviceCharacteristics`");
        _db.execSQL("DROP TABLE IF EXISTS `optionCodes`");
        // Registered callbacks are told of the destructive migration only after all four tables
        // are gone, so they see the database already emptied.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker starts, since the tracker and the callbacks
        // work on the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before migration steps run. onPostMigrate below has nothing
        // to restore afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsErrorCodes = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, type, not-null, primary key position and default. dbId is
        // position 1, the only key column; 0 marks a column that is not part of the key. Every
        // column here is not-null with no default, as in the CREATE statements.
        _columnsErrorCodes.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("errorCode", new TableInfo.Column("errorCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("system", new TableInfo.Column("system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("problem", new TableInfo.Column("problem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("problemFR", new TableInfo.Column("problemFR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("solutionFR", new TableInfo.Column("solutionFR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("problemDE", new TableInfo.Column("problemDE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorCodes.put("solutionDE", new TableInfo.Column("solutionDE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the table on disk must not carry any of either, or
        // the equals check below fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorCodes = new TableInfo("errorCodes", _columnsErrorCodes, _foreignKeysErrorCodes, _indicesErrorCodes);
        final TableInfo _existingErrorCodes = TableInfo.read(_db, "errorCodes");
        if (! _infoErrorCodes.equals(_existingErrorCodes)) {
          // The failure message names the table and its model class, then prints the expected and
          // found table descriptions one after the other, so the differing column can be spotted
          // by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "errorCodes(com.ralnonor.ralnonor.models.ErrorCodeModel).\n"
                  + " Expected:\n" + _infoErrorCodes + "\n"
                  + " Found:\n" + _existingErrorCodes);
        }
        // The capacity of 32 equals the column count of ledErrors, so the map is sized for every
        // column.
        final HashMap<String, TableInfo.Column> _columnsLedErrors = new HashMap<String, TableInfo.Column>(32);
        _columnsLedErrors.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("system", new TableInfo.Column("system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("systemType", new TableInfo.Column("systemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("systemSubType", new TableInfo.Column("systemSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("systemSubTypeId", new TableInfo.Column("systemSubTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledOperation", new TableInfo.Column("ledOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledKlokje", new TableInfo.Column("ledKlokje", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledTurbo", new TableInfo.Column("ledTurbo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledOption", new TableInfo.Column("ledOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledDefrost", new TableInfo.Column("ledDefrost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledOntdooien", new TableInfo.Column("ledOntdooien", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledTimer", new TableInfo.Column("ledTimer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledVentilator", new TableInfo.Column("ledVentilator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledFilter", new TableInfo.Column("ledFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledYellow", new TableInfo.Column("ledYellow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledLightBlue", new TableInfo.Column("ledLightBlue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledYellowGreen", new TableInfo.Column("ledYellowGreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledBlue", new TableInfo.Column("ledBlue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledGreen", new TableInfo.Column("ledGreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledRed", new TableInfo.Column("ledRed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledRedA", new TableInfo.Column("ledRedA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledGreenA", new TableInfo.Column("ledGreenA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledRedB", new TableInfo.Column("ledRedB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledGreenB", new TableInfo.Column("ledGreenB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("ledGeelB", new TableInfo.Column("ledGeelB", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("problem", new TableInfo.Column("problem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("problemFR", new TableInfo.Column("problemFR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("solutionFR", new TableInfo.Column("solutionFR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("problemDE", new TableInfo.Column("problemDE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLedErrors.put("solutionDE", new TableInfo.Column("solutionDE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLedErrors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLedErrors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLedErrors = new TableInfo("ledErrors", _columnsLedErrors, _foreignKeysLedErrors, _indicesLedErrors);
        final TableInfo _existingLedErrors = TableInfo.read(_db, "ledErrors");
        if (! _infoLedErrors.equals(_existingLedErrors)) {
          return new RoomOpenHelper.ValidationResult(false, "ledErrors(com.ralnonor.ralnonor.models.LedDbModel).\n"
                  + " Expected:\n" + _infoLedErrors + "\n"
                  + " Found:\n" + _existingLedErrors);
        }
        // deviceCharacteristics stores temperature as INTEGER but resistanceKohm as TEXT. The map
        // must keep those types to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeviceCharacteristics = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceCharacteristics.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCharacteristics.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCharacteristics.put("temperature", new TableInfo.Column("temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCharacteristics.put("resistanceKohm", new TableInfo.Column("resistanceKohm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceCharacteristics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceCharacteristics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceCharacteristics = new TableInfo("deviceCharacteristics", _columnsDeviceCharacteristics, _foreignKeysDeviceCharacteristics, _indicesDeviceCharacteristics);
        final TableInfo _existingDeviceCharacteristics = TableInfo.read(_db, "deviceCharacteristics");
        if (! _infoDeviceCharacteristics.equals(_existingDeviceCharacteristics)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceCharacteristics(com.ralnonor.ralnonor.models.DeviceCharacteristicsModel).\n"
                  + " Expected:\n" + _infoDeviceCharacteristics + "\n"
                  + " Found:\n" + _existingDeviceCharacteristics);
        }
        final HashMap<String, TableInfo.Column> _columnsOptionCodes = new HashMap<String, TableInfo.Column>(3);
        _columnsOptionCodes.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionCodes.put("optionCode", new TableInfo.Column("optionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionCodes.put("solution", new TableInfo.Column("solution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionCodes = new TableInfo("optionCodes", _columnsOptionCodes, _foreignKeysOptionCodes, _indicesOptionCodes);
        final TableInfo _existingOptionCodes = TableInfo.read(_db, "optionCodes");
        if (! _infoOptionCodes.equals(_existingOptionCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "optionCodes(com.ralnonor.ralnonor.models.OptionCodeModel).\n"
                  + " Expected:\n" + _infoOptionCodes + "\n"
                  + " Found:\n" + _existingOptionCodes);
        }
        // Reached only when all four tables match; true with no message lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "74fbb920be4cca2fe27197453a272621", "b14f8c70e7ad6fa1ec37a2e5e81ab2c2");
    // The file name comes from the configuration, and the callback built above is what runs the
    // create, migrate and open hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite helper is used; this method
    // only hands it the settings.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // therefore watches only the four table names passed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "errorCodes","ledErrors","deviceCharacteristics","optionCodes");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs run in one transaction, so they either all take effect or, if one throws,
      // none does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `errorCodes`");
      _db.execSQL("DELETE FROM `ledErrors`");
      _db.execSQL("DELETE FROM `deviceCharacteristics`");
      _db.execSQL("DELETE FROM `optionCodes`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE threw; the cleanup below follows in both cases.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main database file before
      // VACUUM shrinks it. The returned cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. When this call was made from within an
      // outer transaction, the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ErrorCodeDao ErrorCodeDao() {
    if (_errorCodeDao != null) {
      return _errorCodeDao;
    } else {
      synchronized(this) {
        if(_errorCodeDao == null) {
          _errorCodeDao = new ErrorCodeDao_Impl(this);
        }
        return _errorCodeDao;
      }
    }
  }

  @Override
  public LedDbDao LedDbDao() {
    if (_ledDbDao != null) {
      return _ledDbDao;
    } else {
      synchronized(this) {
        if(_ledDbDao == null) {
          _ledDbDao = new LedDbDao_Impl(this);
        }
        return _ledDbDao;
      }
    }
  }

  @Override
  public OptionCodeDao OptionCodeDao() {
    if (_optionCodeDao != null) {
      return _optionCodeDao;
    } else {
      synchronized(this) {
        if(_optionCodeDao == null) {
          _optionCodeDao = new OptionCodeDao_Impl(this);
        }
        return _optionCodeDao;
      }
    }
  }

  @Override
  public DeviceCharacteristicsDao DeviceCharacteristicsDao() {
    if (_deviceCharacteristicsDao != null) {
      return _deviceCharacteristicsDao;
    } else {
      synchronized(this) {
        if(_deviceCharacteristicsDao == null) {
          _deviceCharacteristicsDao = new DeviceCharacteristicsDao_Impl(this);
        }
        return _deviceCharacteristicsDao;
      }
    }
  }
}
