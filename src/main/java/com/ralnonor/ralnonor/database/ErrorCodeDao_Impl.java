/*
 * Implements ErrorCodeDao on a Room database for the errorCodes table, which holds an error code
 * and its system, problem and solution texts in a base form plus FR and DE columns. The
 * constructor prepares three statements once: an INSERT OR REPLACE adapter shared by insert and
 * update, a delete-by-dbId adapter and a DELETE-all statement. insert, update and delete suspend
 * and run inside a transaction through CoroutinesRoom.execute. deleteAll, getAllItems and
 * getItemByErrorCode block the caller and refuse to run inside a suspending transaction. Both
 * queries rebuild each row with the eight-argument constructor and then setDbId.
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

import com.ralnonor.ralnonor.models.ErrorCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * problem and solution are bound and read through the raw Kotlin properties (getProblem /
 * getSolution); the language-dependent texts are the JvmName'd getProblemLocalized and
 * getSolutionLocalized, which are not used here.
 */
public final class ErrorCodeDao_Impl implements ErrorCodeDao {
  /**
   * The database that compiles every statement here and owns the transaction around each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorCodeModel> __insertionAdapterOfErrorCodeModel;

  private final EntityDeletionOrUpdateAdapter<ErrorCodeModel> __deletionAdapterOfErrorCodeModel;

  /**
   * Lets deleteAll reuse one compiled statement across calls rather than preparing the SQL each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ErrorCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorCodeModel = new EntityInsertionAdapter<ErrorCodeModel>(__db) {
      @Override
      public String createQuery() {
        // The interface declares OnConflictStrategy.REPLACE for insert and update: a row whose
        // dbId already exists is deleted and written again. nullif(?, 0) turns a dbId of 0 into
        // NULL, so SQLite assigns a fresh rowid to a model that has not been stored yet.
        return "INSERT OR REPLACE INTO `errorCodes` (`dbId`,`errorCode`,`system`,`problem`,`solution`,`problemFR`,`solutionFR`,`problemDE`,`solutionDE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorCodeModel value) {
        // The bind indexes follow the column order in createQuery, 1 for dbId through 9 for solutionDE.
        stmt.bindLong(1, value.getDbId());
        // Each of the eight text columns goes through the same null check, because bindString does
        // not accept null; NULL is stored instead.
        if (value.getErrorCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getErrorCode());
        }
        if (value.getSystem() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSystem());
        }
        if (value.getProblem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProblem());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSolution());
        }
        // The FR and DE texts are stored exactly as given; nothing here fills a missing
        // translation from the base text.
        if (value.getProblemFR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProblemFR());
        }
        if (value.getSolutionFR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSolutionFR());
        }
        if (value.getProblemDE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProblemDE());
        }
        if (value.getSolutionDE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSolutionDE());
        }
      }
    };
    this.__deletionAdapterOfErrorCodeModel = new EntityDeletionOrUpdateAdapter<ErrorCodeModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on dbId alone; an item whose dbId matches no row deletes nothing.
        return "DELETE FROM `errorCodes` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorCodeModel value) {
        // Only dbId identifies the row; the item's code and texts are ignored.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM errorCodes";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ErrorCodeModel item, final Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute runs the Callable as a write transaction and delivers its Long
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the SQLite rowid of the written row.
          final Long _result = __insertionAdapterOfErrorCodeModel.insertAndReturnId(item);
          // Marking success before endTransaction is what commits the row; if insertAndReturnId
          // throws, this line is skipped and the insert rolls back.
          __db.setTransactionSuccessful();
          // item keeps its old dbId, so the caller must store this rowid itself. If it calls
          // update with dbId still 0, nullif turns 0 into NULL and a second row is added instead
          // of replacing the first.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ErrorCodeModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // update is declared as @Insert(REPLACE), so it runs the same INSERT OR REPLACE and
          // also adds the row when its dbId does not exist yet.
          __insertionAdapterOfErrorCodeModel.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ErrorCodeModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows removed is discarded, so deleting an item that was never stored
          // finishes without error.
          __deletionAdapterOfErrorCodeModel.handle(item);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Given back after the transaction ends so a later deleteAll can acquire the same statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ErrorCodeModel> getAllItems() {
    final String _sql = "SELECT * FROM errorCodes";
    // The query comes from Room's shared pool, sized for no bound arguments, and is returned in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; finally closes the cursor even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nine indexes are resolved once by column name; a schema missing any of them throws before
      // a row is read.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfProblemFR = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFR");
      final int _cursorIndexOfSolutionFR = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionFR");
      final int _cursorIndexOfProblemDE = CursorUtil.getColumnIndexOrThrow(_cursor, "problemDE");
      final int _cursorIndexOfSolutionDE = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionDE");
      // Sized from the row count; with no rows the result is an empty list rather than null.
      final List<ErrorCodeModel> _result = new ArrayList<ErrorCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpErrorCode;
        // Every text column is read with getString, which gives null for NULL, so any of the eight
        // fields may be null.
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        final String _tmpSystem;
        _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        final String _tmpProblemFR;
        _tmpProblemFR = _cursor.getString(_cursorIndexOfProblemFR);
        final String _tmpSolutionFR;
        _tmpSolutionFR = _cursor.getString(_cursorIndexOfSolutionFR);
        final String _tmpProblemDE;
        _tmpProblemDE = _cursor.getString(_cursorIndexOfProblemDE);
        final String _tmpSolutionDE;
        _tmpSolutionDE = _cursor.getString(_cursorIndexOfSolutionDE);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        ErrorCodeModel _item = new ErrorCodeModel(_tmpErrorCode,_tmpSystem,_tmpProblem,_tmpSolution,_tmpProblemFR,_tmpSolutionFR,_tmpProblemDE,_tmpSolutionDE);
        // dbId is read with getInt and applied through setDbId once the object exists.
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
  public List<ErrorCodeModel> getItemByErrorCode(final String code) {
    // = is an exact, case-sensitive match; several rows may share one code.
    final String _sql = "SELECT * FROM errorCodes WHERE errorCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and errorCode = NULL is never true in SQL, so the result is an empty
    // list.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfProblemFR = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFR");
      final int _cursorIndexOfSolutionFR = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionFR");
      final int _cursorIndexOfProblemDE = CursorUtil.getColumnIndexOrThrow(_cursor, "problemDE");
      final int _cursorIndexOfSolutionDE = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionDE");
      // A code with no matching row gives an empty list; several matches all come back, in no
      // guaranteed order.
      final List<ErrorCodeModel> _result = new ArrayList<ErrorCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        final String _tmpSystem;
        _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        final String _tmpProblem;
        _tmpProblem = _cursor.getString(_cursorIndexOfProblem);
        final String _tmpSolution;
        _tmpSolution = _cursor.getString(_cursorIndexOfSolution);
        final String _tmpProblemFR;
        _tmpProblemFR = _cursor.getString(_cursorIndexOfProblemFR);
        final String _tmpSolutionFR;
        _tmpSolutionFR = _cursor.getString(_cursorIndexOfSolutionFR);
        final String _tmpProblemDE;
        _tmpProblemDE = _cursor.getString(_cursorIndexOfProblemDE);
        final String _tmpSolutionDE;
        _tmpSolutionDE = _cursor.getString(_cursorIndexOfSolutionDE);
        // The constructor takes every column except dbId, in this order; dbId is set afterwards.
        ErrorCodeModel _item = new ErrorCodeModel(_tmpErrorCode,_tmpSystem,_tmpProblem,_tmpSolution,_tmpProblemFR,_tmpSolutionFR,_tmpProblemDE,_tmpSolutionDE);
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returning the query object to the pool after closing the cursor lets the next call reuse
      // it.
      _statement.release();
    }
  }
}
