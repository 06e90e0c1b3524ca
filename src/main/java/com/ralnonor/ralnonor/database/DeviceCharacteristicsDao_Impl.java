/*
 * Implements DeviceCharacteristicsDao on a Room database for the deviceCharacteristics table,
 * whose columns are dbId, model, temperature and resistanceKohm. The constructor builds three
 * reusable statements once: an INSERT OR REPLACE adapter, a delete-by-dbId adapter and a
 * DELETE-all statement. insert, update and delete suspend: each hands a Callable to
 * CoroutinesRoom.execute, which runs it in its own transaction and resumes the continuation with
 * the result. deleteAll and both queries instead block the calling thread and must not run inside
 * a suspending transaction. The queries map each cursor row back to a model through its
 * constructor and then setDbId.
 */
package com.ralnonor.ralnonor.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeviceCharacteristicsDao_Impl implements DeviceCharacteristicsDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert and update, which both run the same INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<DeviceCharacteristicsModel> __insertionAdapterOfDeviceCharacteristicsModel;

  private final EntityDeletionOrUpdateAdapter<DeviceCharacteristicsModel> __deletionAdapterOfDeviceCharacteristicsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceCharacteristicsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceCharacteristicsModel = new EntityInsertionAdapter<DeviceCharacteristicsModel>(__db) {
      @Override
      public String createQuery() {
        // The interface declares OnConflictStrategy.REPLACE for insert and update: a row whose
        // dbId already exists is deleted and written again. nullif(?, 0) turns a dbId of 0 into
        // NULL, so SQLite assigns a fresh rowid to a model that has not been stored yet.
        return "INSERT OR REPLACE INTO `deviceCharacteristics` (`dbId`,`model`,`temperature`,`resistanceKohm`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceCharacteristicsModel value) {
        // The bind indexes follow the column order in createQuery, 1 for dbId through 4 for resistanceKohm.
        stmt.bindLong(1, value.getDbId());
        // A null model is bound as NULL, because bindString does not accept null.
        if (value.getModel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModel());
        }
        // temperature is an int bound through bindLong; it is read back with getInt.
        stmt.bindLong(3, value.getTemperature());
        if (value.getResistanceKohm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResistanceKohm());
        }
      }
    };
    this.__deletionAdapterOfDeviceCharacteristicsModel = new EntityDeletionOrUpdateAdapter<DeviceCharacteristicsModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on dbId alone; an item whose dbId matches no row deletes nothing.
        return "DELETE FROM `deviceCharacteristics` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceCharacteristicsModel value) {
        // Only dbId is bound, so the item's other fields play no part in deletion.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deviceCharacteristics";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DeviceCharacteristicsModel item, final Continuation<? super Long> continuation) {
    // The true argument runs the Callable as a write transaction on Room's transaction executor
    // and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the SQLite rowid of the written row.
          final Long _result = __insertionAdapterOfDeviceCharacteristicsModel.insertAndReturnId(item);
          // Without this call endTransaction would roll back; an exception from the insert skips
          // it, so a failed write leaves the table unchanged.
          __db.setTransactionSuccessful();
          // The id is not written back into item: an item inserted with dbId 0 still holds 0, and
          // passing it to delete matches no row created here, since such rows never get dbId 0.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DeviceCharacteristicsModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // update is declared as @Insert(REPLACE), so it runs the same INSERT OR REPLACE and
          // also adds the row when its dbId does not exist yet.
          __insertionAdapterOfDeviceCharacteristicsModel.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DeviceCharacteristicsModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted; the count is dropped, so a miss is silent.
          __deletionAdapterOfDeviceCharacteristicsModel.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // Blocking method: it throws if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared between calls and released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll can reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DeviceCharacteristicsModel> getAllItems() {
    final String _sql = "SELECT * FROM deviceCharacteristics";
    // The query object comes from a shared pool sized for zero arguments and goes back to it in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal; the cursor stays open
    // until finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfResistanceKohm = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceKohm");
      // An empty table yields an empty list, never null.
      final List<DeviceCharacteristicsModel> _result = new ArrayList<DeviceCharacteristicsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpModel;
        // getString returns null for a NULL column, so model and resistanceKohm may come back
        // null.
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final String _tmpResistanceKohm;
        _tmpResistanceKohm = _cursor.getString(_cursorIndexOfResistanceKohm);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        DeviceCharacteristicsModel _item = new DeviceCharacteristicsModel(_tmpModel,_tmpTemperature,_tmpResistanceKohm);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceCharacteristicsModel> getItemsByModel(final String model) {
    // With a null model the condition becomes model = NULL, which SQL never treats as true, so the
    // result is empty even for rows whose model is NULL.
    final String _sql = "SELECT * FROM deviceCharacteristics WHERE model = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfResistanceKohm = CursorUtil.getColumnIndexOrThrow(_cursor, "resistanceKohm");
      final List<DeviceCharacteristicsModel> _result = new ArrayList<DeviceCharacteristicsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final String _tmpResistanceKohm;
        _tmpResistanceKohm = _cursor.getString(_cursorIndexOfResistanceKohm);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        DeviceCharacteristicsModel _item = new DeviceCharacteristicsModel(_tmpModel,_tmpTemperature,_tmpResistanceKohm);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
