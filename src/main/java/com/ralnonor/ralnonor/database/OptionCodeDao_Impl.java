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

import com.ralnonor.ralnonor.models.OptionCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for table optionCodes: exact lookup by optionCode, pattern lookup with LIKE, and writes
 * that suspend.
 */
public final class OptionCodeDao_Impl implements OptionCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionCodeModel> __insertionAdapterOfOptionCodeModel;

  private final EntityDeletionOrUpdateAdapter<OptionCodeModel> __deletionAdapterOfOptionCodeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OptionCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionCodeModel = new EntityInsertionAdapter<OptionCodeModel>(__db) {
      @Override
      public String createQuery() {
        // The interface declares OnConflictStrategy.REPLACE for insert and update: a row whose
        // dbId already exists is deleted and written again. nullif(?, 0) turns a dbId of 0 into
        // NULL, so SQLite assigns a fresh rowid to a model that has not been stored yet.
        return "INSERT OR REPLACE INTO `optionCodes` (`dbId`,`optionCode`,`solution`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionCodeModel value) {
        // The bind indexes follow the column order in createQuery, 1 for dbId through 3 for solution.
        stmt.bindLong(1, value.getDbId());
        if (value.getOptionCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionCode());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSolution());
        }
      }
    };
    this.__deletionAdapterOfOptionCodeModel = new EntityDeletionOrUpdateAdapter<OptionCodeModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on dbId alone; an item whose dbId matches no row deletes nothing.
        return "DELETE FROM `optionCodes` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionCodeModel value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM optionCodes";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OptionCodeModel item, final Continuation<? super Long> continuation) {
    // With inTransaction true, Room runs the callable on its transaction dispatcher rather than
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the SQLite rowid of the written row.
          final Long _result = __insertionAdapterOfOptionCodeModel.insertAndReturnId(item);
          // Only a transaction marked successful commits at endTransaction; an exception skips
          // this line and rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final OptionCodeModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // update is declared as @Insert(REPLACE), so it runs the same INSERT OR REPLACE and
          // also adds the row when its dbId does not exist yet.
          __insertionAdapterOfOptionCodeModel.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final OptionCodeModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of removed rows that handle returns is discarded.
          __deletionAdapterOfOptionCodeModel.handle(item);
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
    // Removes every row in one transaction; on failure none are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OptionCodeModel> getAllItems() {
    final String _sql = "SELECT * FROM optionCodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor reads the database directly and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing one
      // throws.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfOptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "optionCode");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      // An empty table gives an empty list, never null.
      final List<OptionCodeModel> _result = new ArrayList<OptionCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOptionCode;
        _tmpOptionCode = _cursor.getString(_cursorIndexOfOptionCode);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        OptionCodeModel _item = new OptionCodeModel(_tmpOptionCode,_tmpSolution);
        // dbId is set after construction so later update and delete calls, which match on it,
        // reach this row.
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
  public List<OptionCodeModel> getItemByOptionCode(final String code) {
    // = compares exactly and case-sensitively; a null code returns an empty list, as NULL equals
    // nothing.
    final String _sql = "SELECT * FROM optionCodes WHERE optionCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfOptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "optionCode");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      // Several rows may share a code; all come back, in no guaranteed order.
      final List<OptionCodeModel> _result = new ArrayList<OptionCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOptionCode;
        _tmpOptionCode = _cursor.getString(_cursorIndexOfOptionCode);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        OptionCodeModel _item = new OptionCodeModel(_tmpOptionCode,_tmpSolution);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SQLite LIKE ignores ASCII letter case by default, unlike the = in getItemByOptionCode: 'ab%'
   * matches AB12 and ab but not xab.
   */
  @Override
  public List<OptionCodeModel> getItemByOptionCodePartial(final String code) {
    // The pattern is bound as given, so the caller's % and _ act as wildcards.
    final String _sql = "SELECT * FROM optionCodes WHERE optionCode like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern makes LIKE yield NULL, so no rows match.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Without % or _ in code, only whole values match, still ignoring ASCII case.
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfOptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "optionCode");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final List<OptionCodeModel> _result = new ArrayList<OptionCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOptionCode;
        _tmpOptionCode = _cursor.getString(_cursorIndexOfOptionCode);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        OptionCodeModel _item = new OptionCodeModel(_tmpOptionCode,_tmpSolution);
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
