/*
 * Maps LedDbModel objects to and from rows of the SQLite table `ledErrors` through Room, covering
 * insert, update, delete by dbId, clearing the table and several reads. The constructor builds
 * four statement helpers once, all tied to the same RoomDatabase, and the write methods reuse them
 * inside a transaction on every call. The three suspending writes (insert, delete, update) hand
 * their work to CoroutinesRoom.execute together with a Kotlin Continuation, while deleteAll,
 * getItemByLeds and the queries run synchronously on the caller's thread. Every read rebuilds a
 * LedDbModel by passing 31 column values to its constructor and then setting dbId on its own, so
 * the argument order must stay in step with the model's constructor.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnonor.ralnonor.models.LedDbModel;
import com.ralnonor.ralnonor.models.LedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LedDbDao on top of a single RoomDatabase; apart from __db, every field is a reusable
 * statement helper built in the constructor.
 */
public final class LedDbDao_Impl implements LedDbDao {
  /**
   * Shared by every adapter and query here; all transactions in this class begin and end on this
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 32-column INSERT used by insert; Room prepares the statement from
   * createQuery and calls bind once per item.
   */
  private final EntityInsertionAdapter<LedDbModel> __insertionAdapterOfLedDbModel;

  /**
   * Binds only dbId, so delete finds the row by its key alone and ignores every other field of the
   * model it is given.
   */
  private final EntityDeletionOrUpdateAdapter<LedDbModel> __deletionAdapterOfLedDbModel;

  /**
   * Writes all 32 columns of an existing row, found by the dbId bound as the 33rd argument.
   */
  private final EntityDeletionOrUpdateAdapter<LedDbModel> __updateAdapterOfLedDbModel;

  /**
   * Holds the DELETE statement for deleteAll; it is acquired before each use and released
   * afterwards so the same compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the helpers without touching the database; SQL is only prepared when a helper is first
   * used.
   */
  public LedDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLedDbModel = new EntityInsertionAdapter<LedDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing a row. nullif(?, 0)
        // sends NULL in place of a bound dbId of 0, so a model whose dbId is still 0 does not
        // write a literal 0 as its key, while any other dbId, say 7, is written as given.
        return "INSERT OR ABORT INTO `ledErrors` (`dbId`,`system`,`systemType`,`systemSubType`,`systemSubTypeId`,`model`,`ledOperation`,`ledKlokje`,`ledTurbo`,`ledOption`,`ledDefrost`,`ledOntdooien`,`ledTimer`,`ledVentilator`,`ledFilter`,`ledYellow`,`ledLightBlue`,`ledYellowGreen`,`ledBlue`,`ledGreen`,`ledRed`,`ledRedA`,`ledGreenA`,`ledRedB`,`ledGreenB`,`ledGeelB`,`problem`,`solution`,`problemFR`,`solutionFR`,`problemDE`,`solutionDE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and must follow the column list in createQuery exactly; shifting
      // one index moves every later value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, LedDbModel value) {
        // Position 1 is dbId; the SQL wraps it in nullif, so a 0 here becomes NULL in the row.
        stmt.bindLong(1, value.getDbId());
        // Each String field is checked and bound with bindNull when null, so a missing value is
        // stored as SQL NULL; the int fields need no check because they can never be null.
        if (value.getSystem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSystem());
        }
        if (value.getSystemType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSystemType());
        }
        if (value.getSystemSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSystemSubType());
        }
        // systemSubTypeId is an int widened to long by bindLong; it is the key that
        // getItemBySystemAndModel and getItemsBySystem filter on.
        stmt.bindLong(5, value.getSystemSubTypeId());
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        // Positions 7 to 26 are the twenty LED int fields, in the same order as the column list
        // from ledOperation to ledGeelB.
        stmt.bindLong(7, value.getLedOperation());
        stmt.bindLong(8, value.getLedKlokje());
        stmt.bindLong(9, value.getLedTurbo());
        stmt.bindLong(10, value.getLedOption());
        stmt.bindLong(11, value.getLedDefrost());
        stmt.bindLong(12, value.getLedOntdooien());
        stmt.bindLong(13, value.getLedTimer());
        stmt.bindLong(14, value.getLedVentilator());
        stmt.bindLong(15, value.getLedFilter());
        stmt.bindLong(16, value.getLedYellow());
        stmt.bindLong(17, value.getLedLightBlue());
        stmt.bindLong(18, value.getLedYellowGreen());
        stmt.bindLong(19, value.getLedBlue());
        stmt.bindLong(20, value.getLedGreen());
        stmt.bindLong(21, value.getLedRed());
        stmt.bindLong(22, value.getLedRedA());
        stmt.bindLong(23, value.getLedGreenA());
        stmt.bindLong(24, value.getLedRedB());
        stmt.bindLong(25, value.getLedGreenB());
        stmt.bindLong(26, value.getLedGeelB());
        // Positions 27 to 32 carry the six text columns: problem and solution, then the FR pair,
        // then the DE pair.
        if (value.getProblem() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProblem());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSolution());
        }
        if (value.getProblemFR() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProblemFR());
        }
        if (value.getSolutionFR() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSolutionFR());
        }
        if (value.getProblemDE() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getProblemDE());
        }
        if (value.getSolutionDE() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSolutionDE());
        }
      }
    };
    // The deletion SQL matches on dbId only; a model whose dbId matches no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfLedDbModel = new EntityDeletionOrUpdateAdapter<LedDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ledErrors` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LedDbModel value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    // The update sets every column, dbId included, and then selects the row with WHERE `dbId` = ?,
    // giving 33 placeholders in all.
    this.__updateAdapterOfLedDbModel = new EntityDeletionOrUpdateAdapter<LedDbModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ledErrors` SET `dbId` = ?,`system` = ?,`systemType` = ?,`systemSubType` = ?,`systemSubTypeId` = ?,`model` = ?,`ledOperation` = ?,`ledKlokje` = ?,`ledTurbo` = ?,`ledOption` = ?,`ledDefrost` = ?,`ledOntdooien` = ?,`ledTimer` = ?,`ledVentilator` = ?,`ledFilter` = ?,`ledYellow` = ?,`ledLightBlue` = ?,`ledYellowGreen` = ?,`ledBlue` = ?,`ledGreen` = ?,`ledRed` = ?,`ledRedA` = ?,`ledGreenA` = ?,`ledRedB` = ?,`ledGreenB` = ?,`ledGeelB` = ?,`problem` = ?,`solution` = ?,`problemFR` = ?,`solutionFR` = ?,`problemDE` = ?,`solutionDE` = ? WHERE `dbId` = ?";
      }

      // Positions 1 to 32 follow the same order as the insert binding, but here dbId is bound
      // directly with no nullif, so a model with dbId 0 only matches a row whose key really is 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, LedDbModel value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSystem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSystem());
        }
        if (value.getSystemType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSystemType());
        }
        if (value.getSystemSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSystemSubType());
        }
        stmt.bindLong(5, value.getSystemSubTypeId());
        if (value.getModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModel());
        }
        stmt.bindLong(7, value.getLedOperation());
        stmt.bindLong(8, value.getLedKlokje());
        stmt.bindLong(9, value.getLedTurbo());
        stmt.bindLong(10, value.getLedOption());
        stmt.bindLong(11, value.getLedDefrost());
        stmt.bindLong(12, value.getLedOntdooien());
        stmt.bindLong(13, value.getLedTimer());
        stmt.bindLong(14, value.getLedVentilator());
        stmt.bindLong(15, value.getLedFilter());
        stmt.bindLong(16, value.getLedYellow());
        stmt.bindLong(17, value.getLedLightBlue());
        stmt.bindLong(18, value.getLedYellowGreen());
        stmt.bindLong(19, value.getLedBlue());
        stmt.bindLong(20, value.getLedGreen());
        stmt.bindLong(21, value.getLedRed());
        stmt.bindLong(22, value.getLedRedA());
        stmt.bindLong(23, value.getLedGreenA());
        stmt.bindLong(24, value.getLedRedB());
        stmt.bindLong(25, value.getLedGreenB());
        stmt.bindLong(26, value.getLedGeelB());
        if (value.getProblem() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProblem());
        }
        if (value.getSolution() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSolution());
        }
        if (value.getProblemFR() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProblemFR());
        }
        if (value.getSolutionFR() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSolutionFR());
        }
        if (value.getProblemDE() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getProblemDE());
        }
        if (value.getSolutionDE() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSolutionDE());
        }
        // Position 33 is the WHERE key; it carries the same value as position 1, so the row keeps
        // its id while every other column is overwritten.
        stmt.bindLong(33, value.getDbId());
      }
    };
    // Clears every row of `ledErrors`; it has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ledErrors";
        return _query;
      }
    };
  }

  /**
   * Suspending insert: CoroutinesRoom.execute runs the Callable with inTransaction set to true and
   * resumes the continuation with the Long row id, and the Object return lets Kotlin hand back
   * either that result or a suspension marker.
   */
  @Override
  public Object insert(final LedDbModel item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns, so a thrown exception
        // (for example an OR ABORT conflict) leaves the transaction unmarked and endTransaction in
        // the finally block rolls it back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the item through the insertion adapter and returns the rowid
          // SQLite assigned, which is the value the caller receives.
          final Long _result = __insertionAdapterOfLedDbModel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete with the same transaction pattern as insert; it completes with Unit whether
   * or not a row matched.
   */
  @Override
  public Object delete(final LedDbModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds dbId and runs the DELETE; the number of affected rows it returns is
          // dropped here, so callers cannot tell whether anything was removed.
          __deletionAdapterOfLedDbModel.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending update with the same transaction pattern; a model whose dbId matches no row changes
   * nothing and still completes with Unit.
   */
  @Override
  public Object update(final LedDbModel item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, as in delete.
          __updateAdapterOfLedDbModel.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the default body that LedDbDao.DefaultImpls supplies for the interface, passing this
   * instance so any DAO calls made inside it come back to the methods in this class. Wrapping it
   * in one transaction means all of those calls commit or roll back together and see the same
   * database state; it is not suspending, so it blocks the calling thread.
   */
  @Override
  public List<LedDbModel> getItemByLeds(final ArrayList<LedModel> activeLeds) {
    __db.beginTransaction();
    try {
      // If the default body throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back anything that body wrote.
      List<LedDbModel> _result = LedDbDao.DefaultImpls.getItemByLeds(LedDbDao_Impl.this, activeLeds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row synchronously on the caller's thread; on an empty table it simply deletes
   * nothing.
   */
  @Override
  public void deleteAll() {
    // Room raises an error here if a suspending transaction is active, keeping this blocking call
    // out of a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use, and
    // the finally block returns it with release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row; the SQL has no ORDER BY, so the list follows whatever order SQLite returns.
   */
  @Override
  public List<LedDbModel> getAllItems() {
    final String _sql = "SELECT * from ledErrors";
    // Takes a pooled query object with zero arguments; it must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if a column is missing, unlike the private converter
      // further down, which falls back to defaults; since the query is SELECT *, every column is
      // expected to be present.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSystemSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemSubType");
      final int _cursorIndexOfSystemSubTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemSubTypeId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfLedOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOperation");
      final int _cursorIndexOfLedKlokje = CursorUtil.getColumnIndexOrThrow(_cursor, "ledKlokje");
      final int _cursorIndexOfLedTurbo = CursorUtil.getColumnIndexOrThrow(_cursor, "ledTurbo");
      final int _cursorIndexOfLedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOption");
      final int _cursorIndexOfLedDefrost = CursorUtil.getColumnIndexOrThrow(_cursor, "ledDefrost");
      final int _cursorIndexOfLedOntdooien = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOntdooien");
      final int _cursorIndexOfLedTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "ledTimer");
      final int _cursorIndexOfLedVentilator = CursorUtil.getColumnIndexOrThrow(_cursor, "ledVentilator");
      final int _cursorIndexOfLedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "ledFilter");
      final int _cursorIndexOfLedYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "ledYellow");
      final int _cursorIndexOfLedLightBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "ledLightBlue");
      final int _cursorIndexOfLedYellowGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "ledYellowGreen");
      final int _cursorIndexOfLedBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "ledBlue");
      final int _cursorIndexOfLedGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreen");
      final int _cursorIndexOfLedRed = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRed");
      final int _cursorIndexOfLedRedA = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRedA");
      final int _cursorIndexOfLedGreenA = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreenA");
      final int _cursorIndexOfLedRedB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRedB");
      final int _cursorIndexOfLedGreenB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreenB");
      final int _cursorIndexOfLedGeelB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGeelB");
      final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfProblemFR = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFR");
      final int _cursorIndexOfSolutionFR = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionFR");
      final int _cursorIndexOfProblemDE = CursorUtil.getColumnIndexOrThrow(_cursor, "problemDE");
      final int _cursorIndexOfSolutionDE = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionDE");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<LedDbModel> _result = new ArrayList<LedDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSystem;
        // getString returns null for a NULL cell, so nullable text columns come back as null
        // fields rather than empty strings.
        _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        final String _tmpSystemType;
        _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        final String _tmpSystemSubType;
        _tmpSystemSubType = _cursor.getString(_cursorIndexOfSystemSubType);
        final int _tmpSystemSubTypeId;
        _tmpSystemSubTypeId = _cursor.getInt(_cursorIndexOfSystemSubTypeId);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpLedOperation;
        _tmpLedOperation = _cursor.getInt(_cursorIndexOfLedOperation);
        final int _tmpLedKlokje;
        _tmpLedKlokje = _cursor.getInt(_cursorIndexOfLedKlokje);
        final int _tmpLedTurbo;
        _tmpLedTurbo = _cursor.getInt(_cursorIndexOfLedTurbo);
        final int _tmpLedOption;
        _tmpLedOption = _cursor.getInt(_cursorIndexOfLedOption);
        final int _tmpLedDefrost;
        _tmpLedDefrost = _cursor.getInt(_cursorIndexOfLedDefrost);
        final int _tmpLedOntdooien;
        _tmpLedOntdooien = _cursor.getInt(_cursorIndexOfLedOntdooien);
        final int _tmpLedTimer;
        _tmpLedTimer = _cursor.getInt(_cursorIndexOfLedTimer);
        final int _tmpLedVentilator;
        _tmpLedVentilator = _cursor.getInt(_cursorIndexOfLedVentilator);
        final int _tmpLedFilter;
        _tmpLedFilter = _cursor.getInt(_cursorIndexOfLedFilter);
        final int _tmpLedYellow;
        _tmpLedYellow = _cursor.getInt(_cursorIndexOfLedYellow);
        final int _tmpLedLightBlue;
        _tmpLedLightBlue = _cursor.getInt(_cursorIndexOfLedLightBlue);
        final int _tmpLedYellowGreen;
        _tmpLedYellowGreen = _cursor.getInt(_cursorIndexOfLedYellowGreen);
        final int _tmpLedBlue;
        _tmpLedBlue = _cursor.getInt(_cursorIndexOfLedBlue);
        final int _tmpLedGreen;
        _tmpLedGreen = _cursor.getInt(_cursorIndexOfLedGreen);
        final int _tmpLedRed;
        _tmpLedRed = _cursor.getInt(_cursorIndexOfLedRed);
        final int _tmpLedRedA;
        _tmpLedRedA = _cursor.getInt(_cursorIndexOfLedRedA);
        final int _tmpLedGreenA;
        _tmpLedGreenA = _cursor.getInt(_cursorIndexOfLedGreenA);
        final int _tmpLedRedB;
        _tmpLedRedB = _cursor.getInt(_cursorIndexOfLedRedB);
        final int _tmpLedGreenB;
        _tmpLedGreenB = _cursor.getInt(_cursorIndexOfLedGreenB);
        final int _tmpLedGeelB;
        _tmpLedGeelB = _cursor.getInt(_cursorIndexOfLedGeelB);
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
        // dbId is not a constructor argument, so every model is built first and then given its
        // key; the 31 arguments must keep the constructor's parameter order.
        LedDbModel _item = new LedDbModel(_tmpSystem,_tmpSystemType,_tmpSystemSubType,_tmpSystemSubTypeId,_tmpModel,_tmpLedOperation,_tmpLedKlokje,_tmpLedTurbo,_tmpLedOption,_tmpLedDefrost,_tmpLedOntdooien,_tmpLedTimer,_tmpLedVentilator,_tmpLedFilter,_tmpLedYellow,_tmpLedLightBlue,_tmpLedYellowGreen,_tmpLedBlue,_tmpLedGreen,_tmpLedRed,_tmpLedRedA,_tmpLedGreenA,_tmpLedRedB,_tmpLedGreenB,_tmpLedGeelB,_tmpProblem,_tmpSolution,_tmpProblemFR,_tmpSolutionFR,_tmpProblemDE,_tmpSolutionDE);
        // Without this step every returned model would keep whatever dbId the constructor assigns,
        // and later update or delete calls would target the wrong row.
        _item.setDbId(_cursor.getInt(_cursorIndexOfDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in finally, so an exception while
      // mapping a row still releases them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose systemSubTypeId equals id and whose model equals model, so id 3 with
   * model "X" gives all rows holding both values, duplicates included. A null model is bound as
   * NULL, and since `model = NULL` is never true in SQL, it always yields an empty list.
   */
  @Override
  public List<LedDbModel> getItemBySystemAndModel(final int id, final String model) {
    final String _sql = "SELECT * from ledErrors WHERE systemSubTypeId =? AND model =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the order of the ? marks in the SQL: id first, then
    // model.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Binding NULL keeps the placeholder filled, because the query must bind every argument before
    // it runs.
    if (model == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, model);
    }
    __db.assertNotSuspendingTransaction();
    // From here the column lookup and row mapping are the same as in getAllItems; only the WHERE
    // clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfSystemSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemSubType");
      final int _cursorIndexOfSystemSubTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemSubTypeId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfLedOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOperation");
      final int _cursorIndexOfLedKlokje = CursorUtil.getColumnIndexOrThrow(_cursor, "ledKlokje");
      final int _cursorIndexOfLedTurbo = CursorUtil.getColumnIndexOrThrow(_cursor, "ledTurbo");
      final int _cursorIndexOfLedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOption");
      final int _cursorIndexOfLedDefrost = CursorUtil.getColumnIndexOrThrow(_cursor, "ledDefrost");
      final int _cursorIndexOfLedOntdooien = CursorUtil.getColumnIndexOrThrow(_cursor, "ledOntdooien");
      final int _cursorIndexOfLedTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "ledTimer");
      final int _cursorIndexOfLedVentilator = CursorUtil.getColumnIndexOrThrow(_cursor, "ledVentilator");
      final int _cursorIndexOfLedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "ledFilter");
      final int _cursorIndexOfLedYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "ledYellow");
      final int _cursorIndexOfLedLightBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "ledLightBlue");
      final int _cursorIndexOfLedYellowGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "ledYellowGreen");
      final int _cursorIndexOfLedBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "ledBlue");
      final int _cursorIndexOfLedGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreen");
      final int _cursorIndexOfLedRed = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRed");
      final int _cursorIndexOfLedRedA = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRedA");
      final int _cursorIndexOfLedGreenA = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreenA");
      final int _cursorIndexOfLedRedB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledRedB");
      final int _cursorIndexOfLedGreenB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGreenB");
      final int _cursorIndexOfLedGeelB = CursorUtil.getColumnIndexOrThrow(_cursor, "ledGeelB");
      final int _cursorIndexOfProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "problem");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfProblemFR = CursorUtil.getColumnIndexOrThrow(_cursor, "problemFR");
      final int _cursorIndexOfSolutionFR = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionFR");
      final int _cursorIndexOfProblemDE = CursorUtil.getColumnIndexOrThrow(_cursor, "problemDE");
      final int _cursorIndexOfSolutionDE = CursorUtil.getColumnIndexOrThrow(_cursor, "solutionDE");
      final List<LedDbModel> _result = new ArrayList<LedDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpSystem;
        _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        final String _tmpSystemType;
        _tmpSystemType = _cursor.getString(_cursorIndexOfSystemType);
        final String _tmpSystemSubType;
        _tmpSystemSubType = _cursor.getString(_cursorIndexOfSystemSubType);
        final int _tmpSystemSubTypeId;
        _tmpSystemSubTypeId = _cursor.getInt(_cursorIndexOfSystemSubTypeId);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        final int _tmpLedOperation;
        _tmpLedOperation = _cursor.getInt(_cursorIndexOfLedOperation);
        final int _tmpLedKlokje;
        _tmpLedKlokje = _cursor.getInt(_cursorIndexOfLedKlokje);
        final int _tmpLedTurbo;
        _tmpLedTurbo = _cursor.getInt(_cursorIndexOfLedTurbo);
        final int _tmpLedOption;
        _tmpLedOption = _cursor.getInt(_cursorIndexOfLedOption);
        final int _tmpLedDefrost;
        _tmpLedDefrost = _cursor.getInt(_cursorIndexOfLedDefrost);
        final int _tmpLedOntdooien;
        _tmpLedOntdooien = _cursor.getInt(_cursorIndexOfLedOntdooien);
        final int _tmpLedTimer;
        _tmpLedTimer = _cursor.getInt(_cursorIndexOfLedTimer);
        final int _tmpLedVentilator;
        _tmpLedVentilator = _cursor.getInt(_cursorIndexOfLedVentilator);
        final int _tmpLedFilter;
        _tmpLedFilter = _cursor.getInt(_cursorIndexOfLedFilter);
        final int _tmpLedYellow;
        _tmpLedYellow = _cursor.getInt(_cursorIndexOfLedYellow);
        final int _tmpLedLightBlue;
        _tmpLedLightBlue = _cursor.getInt(_cursorIndexOfLedLightBlue);
        final int _tmpLedYellowGreen;
        _tmpLedYellowGreen = _cursor.getInt(_cursorIndexOfLedYellowGreen);
        final int _tmpLedBlue;
        _tmpLedBlue = _cursor.getInt(_cursorIndexOfLedBlue);
        final int _tmpLedGreen;
        _tmpLedGreen = _cursor.getInt(_cursorIndexOfLedGreen);
        final int _tmpLedRed;
        _tmpLedRed = _cursor.getInt(_cursorIndexOfLedRed);
        final int _tmpLedRedA;
        _tmpLedRedA = _cursor.getInt(_cursorIndexOfLedRedA);
        final int _tmpLedGreenA;
        _tmpLedGreenA = _cursor.getInt(_cursorIndexOfLedGreenA);
        final int _tmpLedRedB;
        _tmpLedRedB = _cursor.getInt(_cursorIndexOfLedRedB);
        final int _tmpLedGreenB;
        _tmpLedGreenB = _cursor.getInt(_cursorIndexOfLedGreenB);
        final int _tmpLedGeelB;
        _tmpLedGeelB = _cursor.getInt(_cursorIndexOfLedGeelB);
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
        // Each matching row becomes one model, built with the same 31-argument order as in
        // getAllItems.
        LedDbModel _item = new LedDbModel(_tmpSystem,_tmpSystemType,_tmpSystemSubType,_tmpSystemSubTypeId,_tmpModel,_tmpLedOperation,_tmpLedKlokje,_tmpLedTurbo,_tmpLedOption,_tmpLedDefrost,_tmpLedOntdooien,_tmpLedTimer,_tmpLedVentilator,_tmpLedFilter,_tmpLedYellow,_tmpLedLightBlue,_tmpLedYellowGreen,_tmpLedBlue,_tmpLedGreen,_tmpLedRed,_tmpLedRedA,_tmpLedGreenA,_tmpLedRedB,_tmpLedGreenB,_tmpLedGeelB,_tmpProblem,_tmpSolution,_tmpProblemFR,_tmpSolutionFR,_tmpProblemDE,_tmpSolutionDE);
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
   * Lists the distinct model names for one systemSubTypeId: rows for id 5 with models A, A and B
   * give two entries, A and B. Rows whose model is NULL form one group and appear as a single null
   * element.
   */
  @Override
  public List<String> getItemsBySystem(final int id) {
    final String _sql = "SELECT model from ledErrors WHERE systemSubTypeId =? GROUP BY model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is the only argument, at position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmp;
        // The query selects a single column, so index 0 is always model and no name lookup is
        // needed.
        _tmp = _cursor.getString(0);
        _result.add(_tmp);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query the caller builds, so its SQL and bound arguments come from outside this class.
   * The caller's SELECT may return only some columns, which is why mapping goes through the
   * tolerant converter instead of the getColumnIndexOrThrow lookups used above.
   */
  @Override
  public List<LedDbModel> getItemByErrorCodeBase(final SupportSQLiteQuery ledErrors) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so only the cursor is closed here and nothing is released
    // back to a pool.
    final Cursor _cursor = DBUtil.query(__db, ledErrors, false, null);
    try {
      final List<LedDbModel> _result = new ArrayList<LedDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LedDbModel _item;
        // The converter looks up all 32 column indexes again for every row, so the lookup cost
        // grows with the number of rows returned.
        _item = __entityCursorConverter_comRalnonorRalnonorModelsLedDbModel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the current cursor row to a LedDbModel even when columns are absent: getColumnIndex
   * returns -1 for a missing column, and in that case a String field becomes null, an int field
   * becomes 0, and dbId is left as the constructor set it.
   */
  private LedDbModel __entityCursorConverter_comRalnonorRalnonorModelsLedDbModel(
      final Cursor cursor) {
    final int _cursorIndexOfDbId = cursor.getColumnIndex("dbId");
    final int _cursorIndexOfSystem = cursor.getColumnIndex("system");
    final int _cursorIndexOfSystemType = cursor.getColumnIndex("systemType");
    final int _cursorIndexOfSystemSubType = cursor.getColumnIndex("systemSubType");
    final int _cursorIndexOfSystemSubTypeId = cursor.getColumnIndex("systemSubTypeId");
    final int _cursorIndexOfModel = cursor.getColumnIndex("model");
    final int _cursorIndexOfLedOperation = cursor.getColumnIndex("ledOperation");
    final int _cursorIndexOfLedKlokje = cursor.getColumnIndex("ledKlokje");
    final int _cursorIndexOfLedTurbo = cursor.getColumnIndex("ledTurbo");
    final int _cursorIndexOfLedOption = cursor.getColumnIndex("ledOption");
    final int _cursorIndexOfLedDefrost = cursor.getColumnIndex("ledDefrost");
    final int _cursorIndexOfLedOntdooien = cursor.getColumnIndex("ledOntdooien");
    final int _cursorIndexOfLedTimer = cursor.getColumnIndex("ledTimer");
    final int _cursorIndexOfLedVentilator = cursor.getColumnIndex("ledVentilator");
    final int _cursorIndexOfLedFilter = cursor.getColumnIndex("ledFilter");
    final int _cursorIndexOfLedYellow = cursor.getColumnIndex("ledYellow");
    final int _cursorIndexOfLedLightBlue = cursor.getColumnIndex("ledLightBlue");
    final int _cursorIndexOfLedYellowGreen = cursor.getColumnIndex("ledYellowGreen");
    final int _cursorIndexOfLedBlue = cursor.getColumnIndex("ledBlue");
    final int _cursorIndexOfLedGreen = cursor.getColumnIndex("ledGreen");
    final int _cursorIndexOfLedRed = cursor.getColumnIndex("ledRed");
    final int _cursorIndexOfLedRedA = cursor.getColumnIndex("ledRedA");
    final int _cursorIndexOfLedGreenA = cursor.getColumnIndex("ledGreenA");
    final int _cursorIndexOfLedRedB = cursor.getColumnIndex("ledRedB");
    final int _cursorIndexOfLedGreenB = cursor.getColumnIndex("ledGreenB");
    final int _cursorIndexOfLedGeelB = cursor.getColumnIndex("ledGeelB");
    final int _cursorIndexOfProblem = cursor.getColumnIndex("problem");
    final int _cursorIndexOfSolution = cursor.getColumnIndex("solution");
    final int _cursorIndexOfProblemFR = cursor.getColumnIndex("problemFR");
    final int _cursorIndexOfSolutionFR = cursor.getColumnIndex("solutionFR");
    final int _cursorIndexOfProblemDE = cursor.getColumnIndex("problemDE");
    final int _cursorIndexOfSolutionDE = cursor.getColumnIndex("solutionDE");
    final String _tmpSystem;
    // Example: if the query selected only model and problem, those two fields are filled, the
    // other String fields are null and all int fields, systemSubTypeId included, are 0.
    if (_cursorIndexOfSystem == -1) {
      _tmpSystem = null;
    } else {
      _tmpSystem = cursor.getString(_cursorIndexOfSystem);
    }
    final String _tmpSystemType;
    if (_cursorIndexOfSystemType == -1) {
      _tmpSystemType = null;
    } else {
      _tmpSystemType = cursor.getString(_cursorIndexOfSystemType);
    }
    final String _tmpSystemSubType;
    if (_cursorIndexOfSystemSubType == -1) {
      _tmpSystemSubType = null;
    } else {
      _tmpSystemSubType = cursor.getString(_cursorIndexOfSystemSubType);
    }
    final int _tmpSystemSubTypeId;
    if (_cursorIndexOfSystemSubTypeId == -1) {
      _tmpSystemSubTypeId = 0;
    } else {
      _tmpSystemSubTypeId = cursor.getInt(_cursorIndexOfSystemSubTypeId);
    }
    final String _tmpModel;
    if (_cursorIndexOfModel == -1) {
      _tmpModel = null;
    } else {
      _tmpModel = cursor.getString(_cursorIndexOfModel);
    }
    final int _tmpLedOperation;
    if (_cursorIndexOfLedOperation == -1) {
      _tmpLedOperation = 0;
    } else {
      _tmpLedOperation = cursor.getInt(_cursorIndexOfLedOperation);
    }
    final int _tmpLedKlokje;
    if (_cursorIndexOfLedKlokje == -1) {
      _tmpLedKlokje = 0;
    } else {
      _tmpLedKlokje = cursor.getInt(_cursorIndexOfLedKlokje);
    }
    final int _tmpLedTurbo;
    if (_cursorIndexOfLedTurbo == -1) {
      _tmpLedTurbo = 0;
    } else {
      _tmpLedTurbo = cursor.getInt(_cursorIndexOfLedTurbo);
    }
    final int _tmpLedOption;
    if (_cursorIndexOfLedOption == -1) {
      _tmpLedOption = 0;
    } else {
      _tmpLedOption = cursor.getInt(_cursorIndexOfLedOption);
    }
    final int _tmpLedDefrost;
    if (_cursorIndexOfLedDefrost == -1) {
      _tmpLedDefrost = 0;
    } else {
      _tmpLedDefrost = cursor.getInt(_cursorIndexOfLedDefrost);
    }
    final int _tmpLedOntdooien;
    if (_cursorIndexOfLedOntdooien == -1) {
      _tmpLedOntdooien = 0;
    } else {
      _tmpLedOntdooien = cursor.getInt(_cursorIndexOfLedOntdooien);
    }
    final int _tmpLedTimer;
    if (_cursorIndexOfLedTimer == -1) {
      _tmpLedTimer = 0;
    } else {
      _tmpLedTimer = cursor.getInt(_cursorIndexOfLedTimer);
    }
    final int _tmpLedVentilator;
    if (_cursorIndexOfLedVentilator == -1) {
      _tmpLedVentilator = 0;
    } else {
      _tmpLedVentilator = cursor.getInt(_cursorIndexOfLedVentilator);
    }
    final int _tmpLedFilter;
    if (_cursorIndexOfLedFilter == -1) {
      _tmpLedFilter = 0;
    } else {
      _tmpLedFilter = cursor.getInt(_cursorIndexOfLedFilter);
    }
    final int _tmpLedYellow;
    if (_cursorIndexOfLedYellow == -1) {
      _tmpLedYellow = 0;
    } else {
      _tmpLedYellow = cursor.getInt(_cursorIndexOfLedYellow);
    }
    final int _tmpLedLightBlue;
    if (_cursorIndexOfLedLightBlue == -1) {
      _tmpLedLightBlue = 0;
    } else {
      _tmpLedLightBlue = cursor.getInt(_cursorIndexOfLedLightBlue);
    }
    final int _tmpLedYellowGreen;
    if (_cursorIndexOfLedYellowGreen == -1) {
      _tmpLedYellowGreen = 0;
    } else {
      _tmpLedYellowGreen = cursor.getInt(_cursorIndexOfLedYellowGreen);
    }
    final int _tmpLedBlue;
    if (_cursorIndexOfLedBlue == -1) {
      _tmpLedBlue = 0;
    } else {
      _tmpLedBlue = cursor.getInt(_cursorIndexOfLedBlue);
    }
    final int _tmpLedGreen;
    if (_cursorIndexOfLedGreen == -1) {
      _tmpLedGreen = 0;
    } else {
      _tmpLedGreen = cursor.getInt(_cursorIndexOfLedGreen);
    }
    final int _tmpLedRed;
    if (_cursorIndexOfLedRed == -1) {
      _tmpLedRed = 0;
    } else {
      _tmpLedRed = cursor.getInt(_cursorIndexOfLedRed);
    }
    final int _tmpLedRedA;
    if (_cursorIndexOfLedRedA == -1) {
      _tmpLedRedA = 0;
    } else {
      _tmpLedRedA = cursor.getInt(_cursorIndexOfLedRedA);
    }
    final int _tmpLedGreenA;
    if (_cursorIndexOfLedGreenA == -1) {
      _tmpLedGreenA = 0;
    } else {
      _tmpLedGreenA = cursor.getInt(_cursorIndexOfLedGreenA);
    }
    final int _tmpLedRedB;
    if (_cursorIndexOfLedRedB == -1) {
      _tmpLedRedB = 0;
    } else {
      _tmpLedRedB = cursor.getInt(_cursorIndexOfLedRedB);
    }
    final int _tmpLedGreenB;
    if (_cursorIndexOfLedGreenB == -1) {
      _tmpLedGreenB = 0;
    } else {
      _tmpLedGreenB = cursor.getInt(_cursorIndexOfLedGreenB);
    }
    final int _tmpLedGeelB;
    if (_cursorIndexOfLedGeelB == -1) {
      _tmpLedGeelB = 0;
    } else {
      _tmpLedGeelB = cursor.getInt(_cursorIndexOfLedGeelB);
    }
    final String _tmpProblem;
    if (_cursorIndexOfProblem == -1) {
      _tmpProblem = null;
    } else {
      _tmpProblem = cursor.getString(_cursorIndexOfProblem);
    }
    final String _tmpSolution;
    if (_cursorIndexOfSolution == -1) {
      _tmpSolution = null;
    } else {
      _tmpSolution = cursor.getString(_cursorIndexOfSolution);
    }
    final String _tmpProblemFR;
    if (_cursorIndexOfProblemFR == -1) {
      _tmpProblemFR = null;
    } else {
      _tmpProblemFR = cursor.getString(_cursorIndexOfProblemFR);
    }
    final String _tmpSolutionFR;
    if (_cursorIndexOfSolutionFR == -1) {
      _tmpSolutionFR = null;
    } else {
      _tmpSolutionFR = cursor.getString(_cursorIndexOfSolutionFR);
    }
    final String _tmpProblemDE;
    if (_cursorIndexOfProblemDE == -1) {
      _tmpProblemDE = null;
    } else {
      _tmpProblemDE = cursor.getString(_cursorIndexOfProblemDE);
    }
    final String _tmpSolutionDE;
    if (_cursorIndexOfSolutionDE == -1) {
      _tmpSolutionDE = null;
    } else {
      _tmpSolutionDE = cursor.getString(_cursorIndexOfSolutionDE);
    }
    // Built from the same 31 arguments as in the other reads, so the resulting model looks the
    // same whichever query produced it.
    LedDbModel _item = new LedDbModel(_tmpSystem,_tmpSystemType,_tmpSystemSubType,_tmpSystemSubTypeId,_tmpModel,_tmpLedOperation,_tmpLedKlokje,_tmpLedTurbo,_tmpLedOption,_tmpLedDefrost,_tmpLedOntdooien,_tmpLedTimer,_tmpLedVentilator,_tmpLedFilter,_tmpLedYellow,_tmpLedLightBlue,_tmpLedYellowGreen,_tmpLedBlue,_tmpLedGreen,_tmpLedRed,_tmpLedRedA,_tmpLedGreenA,_tmpLedRedB,_tmpLedGreenB,_tmpLedGeelB,_tmpProblem,_tmpSolution,_tmpProblemFR,_tmpSolutionFR,_tmpProblemDE,_tmpSolutionDE);
    // dbId is set only when the query selected it; otherwise the model keeps its default key, and
    // an update or delete with it may not match the row it came from.
    if (_cursorIndexOfDbId != -1) {
      _item.setDbId(cursor.getInt(_cursorIndexOfDbId));
    }
    // The cursor is not moved or closed here; the caller advances it and closes it after the loop.
    return _item;
  }
}
