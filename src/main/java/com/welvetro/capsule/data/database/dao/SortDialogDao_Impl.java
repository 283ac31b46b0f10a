/*
 * Stores and reads SortDialogEntity rows (id, fragmentName, order, nullable asc) through Room on
 * the given RoomDatabase. The constructor builds one statement adapter per write mode: insert with
 * REPLACE, IGNORE or ABORT conflict handling, delete by id, update with ABORT or IGNORE, and a
 * whole-table delete. Every write method runs its statement inside its own transaction on db.
 * Reads by id come in two forms: a LiveData that re-runs the query whenever the table changes and
 * emits null when no row matches, and a Single that queries on each subscription and fails when no
 * row matches. Both map the asc column from NULL, 0 or nonzero back to null, false or true.
 */
package com.welvetro.capsule.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvetro.capsule.data.database.entity.SortDialogEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SortDialogDao_Impl extends SortDialogDao {
  private final RoomDatabase db;

  // Insert adapter with OR REPLACE, used by insert and insertAll: a row whose key clashes with an
  // existing one replaces it.
  private final EntityInsertionAdapter __insertionAdapterOfSortDialogEntity;

  // Insert adapter with OR IGNORE, used by insertIgnore: a clashing row is skipped and the
  // existing row is kept.
  private final EntityInsertionAdapter __insertionAdapterOfSortDialogEntity_1;

  // Insert adapter with OR ABORT: a clashing row makes the statement fail with an exception.
  private final EntityInsertionAdapter __insertionAdapterOfSortDialogEntity_2;

  // Deletes by id alone, so only getId() of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSortDialogEntity;

  // Update with OR ABORT, used by update: a constraint violation throws.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSortDialogEntity;

  // Update with OR IGNORE, used by updateIgnore: a constraint violation skips the row.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSortDialogEntity_1;

  // One reusable compiled DELETE statement for clearTable, handed out by acquire and returned by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public SortDialogDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSortDialogEntity = new EntityInsertionAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        // The id is bound as given, so an entity with id 0 is stored with key 0 and does not get a
        // new key.
        return "INSERT OR REPLACE INTO `SortDialogEntity`(`id`,`fragmentName`,`order`,`asc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
        // asc is three-state: null is written as NULL, true as 1 and false as 0, so a cleared flag
        // survives a round trip.
        final Integer _tmp;
        if (value.getAsc() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSortDialogEntity_1 = new EntityInsertionAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SortDialogEntity`(`id`,`fragmentName`,`order`,`asc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
        final Integer _tmp;
        if (value.getAsc() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSortDialogEntity_2 = new EntityInsertionAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SortDialogEntity`(`id`,`fragmentName`,`order`,`asc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
        final Integer _tmp;
        if (value.getAsc() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSortDialogEntity = new EntityDeletionOrUpdateAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SortDialogEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSortDialogEntity = new EntityDeletionOrUpdateAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 is the SET value and slot 5 is the WHERE match. The row is
        // found by its current id and keeps that id.
        return "UPDATE OR ABORT `SortDialogEntity` SET `id` = ?,`fragmentName` = ?,`order` = ?,`asc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
        final Integer _tmp;
        if (value.getAsc() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfSortDialogEntity_1 = new EntityDeletionOrUpdateAdapter<SortDialogEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `SortDialogEntity` SET `id` = ?,`fragmentName` = ?,`order` = ?,`asc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortDialogEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFragmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder());
        }
        final Integer _tmp;
        if (value.getAsc() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAsc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Unlike the entity adapters, this statement binds nothing and removes every row in the table.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SortDialogEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(SortDialogEntity t) {
    // setTransactionSuccessful must run before endTransaction for the write to commit; if insert
    // throws, it is skipped and endTransaction rolls back.
    db.beginTransaction();
    try {
      __insertionAdapterOfSortDialogEntity.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SortDialogEntity> t) {
    db.beginTransaction();
    try {
      // All list items are written in one transaction, so a failure on any item rolls back the
      // items already written.
      __insertionAdapterOfSortDialogEntity.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(SortDialogEntity t) {
    db.beginTransaction();
    try {
      __insertionAdapterOfSortDialogEntity_1.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(SortDialogEntity t) {
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; no matching id means
      // nothing changes and no error is raised.
      __updateAdapterOfSortDialogEntity.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(SortDialogEntity t) {
    db.beginTransaction();
    try {
      __updateAdapterOfSortDialogEntity_1.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(SortDialogEntity t) {
    db.beginTransaction();
    try {
      __deletionAdapterOfSortDialogEntity.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is taken before the transaction and released in the finally after
    // endTransaction, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<SortDialogEntity> sortModelLiveData(int id) {
    // The id is bound once, here, so the returned LiveData always watches that one id.
    final String _sql = "SELECT * FROM SortDialogEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // ComputableLiveData runs compute on the database's query executor, off the caller's thread.
    return new ComputableLiveData<SortDialogEntity>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SortDialogEntity compute() {
        // The observer is created on the first compute only; later recomputes reuse it, so it is
        // registered a single time.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SortDialogEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to SortDialogEntity triggers a recompute, even one touching a different
              // id.
              invalidate();
            }
          };
          // The tracker holds the observer weakly; the _observer field keeps it reachable for as
          // long as this object lives.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFragmentName = _cursor.getColumnIndexOrThrow("fragmentName");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfAsc = _cursor.getColumnIndexOrThrow("asc");
          final SortDialogEntity _result;
          // Only the first row is read. With no match, _result is null and the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new SortDialogEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFragmentName;
            _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
            _result.setFragmentName(_tmpFragmentName);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final Boolean _tmpAsc;
            final Integer _tmp;
            // A NULL asc stays null. Any nonzero value, for example 2, becomes true and 0 becomes
            // false.
            if (_cursor.isNull(_cursorIndexOfAsc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAsc);
            }
            if(_tmp == null) {
              _tmpAsc = null;
            } else {
              _tmpAsc = _tmp != 0;
            }
            _result.setAsc(_tmpAsc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this object is garbage-collected, because every
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Single<SortDialogEntity> sortModelSingle(int id) {
    final String _sql = "SELECT * FROM SortDialogEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // fromCallable runs call on each subscription, on whatever scheduler the subscriber uses, so
    // every subscriber gets a fresh read.
    return Single.fromCallable(new Callable<SortDialogEntity>() {
      @Override
      public SortDialogEntity call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFragmentName = _cursor.getColumnIndexOrThrow("fragmentName");
          final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
          final int _cursorIndexOfAsc = _cursor.getColumnIndexOrThrow("asc");
          final SortDialogEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new SortDialogEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFragmentName;
            _tmpFragmentName = _cursor.getString(_cursorIndexOfFragmentName);
            _result.setFragmentName(_tmpFragmentName);
            final String _tmpOrder;
            _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final Boolean _tmpAsc;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAsc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAsc);
            }
            if(_tmp == null) {
              _tmpAsc = null;
            } else {
              _tmpAsc = _tmp != 0;
            }
            _result.setAsc(_tmpAsc);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException,
          // delivered to the subscriber as onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected; until then, repeated
      // subscriptions reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
