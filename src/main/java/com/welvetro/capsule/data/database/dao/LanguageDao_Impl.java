/*
 * Room DAO implementation for the LanguageEntity table, whose rows hold a primitive int id and a
 * nullable language string. Each write method wraps one adapter call in a transaction on the
 * shared __db, using adapters built once in the constructor. The three reads take a pooled
 * statement with no arguments. checkLanguageSettings and languageEntitySingle run their query on
 * each Single subscription and turn a null result into EmptyResultSetException.
 * languageEntityLiveData instead recomputes through ComputableLiveData whenever the table is
 * invalidated.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvetro.capsule.data.database.entity.LanguageEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LanguageDao_Impl extends LanguageDao {
  private final RoomDatabase __db;

  /**
   * Conflict strategy REPLACE, used by insert and insertAll: inserting an id that already exists
   * overwrites that row's language. For example, id 1 saved again with a new language keeps one
   * row for id 1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLanguageEntity;

  /**
   * Conflict strategy IGNORE, used by insertIgnore: an existing id keeps its stored language.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLanguageEntity_1;

  private final EntityInsertionAdapter __insertionAdapterOfLanguageEntity_2;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLanguageEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLanguageEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLanguageEntity_1;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LanguageEntity`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        // id is a primitive int, so bindLong always runs and no NULL key is ever written.
        stmt.bindLong(1, value.getId());
        // A null language binds SQL NULL rather than calling bindString.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfLanguageEntity_1 = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LanguageEntity`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfLanguageEntity_2 = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LanguageEntity`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    this.__deletionAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the language value is irrelevant.
        return "DELETE FROM `LanguageEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 3 repeats the id to select the row, while placeholder 1 writes the same id
        // back, so the key itself is unchanged.
        return "UPDATE OR ABORT `LanguageEntity` SET `id` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfLanguageEntity_1 = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `LanguageEntity` SET `id` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final LanguageEntity entity) {
    __db.beginTransaction();
    try {
      // If the adapter throws, success is never marked and endTransaction rolls the write back.
      __insertionAdapterOfLanguageEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LanguageEntity> entities) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any entity undoes the entities
      // already inserted in the same call.
      __insertionAdapterOfLanguageEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final LanguageEntity entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageEntity_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageEntity entity) {
    __db.beginTransaction();
    try {
      // handle() returns the count of changed rows, which is discarded, so an id with no stored
      // row passes silently.
      __updateAdapterOfLanguageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final LanguageEntity entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLanguageEntity_1.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LanguageEntity entity) {
    __db.beginTransaction();
    try {
      // Removes the row with the entity's id inside its own transaction.
      __deletionAdapterOfLanguageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> checkLanguageSettings() {
    // The query has no placeholders, so the statement is acquired with zero argument slots.
    final String _sql = "SELECT COUNT (*) FROM LanguageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single.fromCallable defers the count to each subscription. Because a null from call() would
    // fail the Single, a null result is replaced by an EmptyResultSetException naming the SQL.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) returns exactly one non-null row, so on an empty table this path yields 0
            // and the exception branch below is not reached.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result != null) {
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LanguageEntity> languageEntityLiveData() {
    final String _sql = "SELECT * FROM LanguageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on the database's query executor when the LiveData becomes
    // active, and again after each invalidate().
    return new ComputableLiveData<LanguageEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LanguageEntity compute() {
        // The observer is created on the first compute only, so recomputations do not register
        // duplicates. addWeakObserver keeps just a weak reference, so the tracker does not hold
        // this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LanguageEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A write to LanguageEntity marks the value stale and schedules a new compute, so
              // active observers receive, for example, the new language after update().
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final LanguageEntity _result;
          // Only the first row is mapped, and the query has no ORDER BY, so with several rows
          // SQLite decides which one appears. An empty table makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            // The entity is built through its constructor taking the language, and the id is set
            // afterwards through its setter.
            _result = new LanguageEntity(_tmpLanguage);
            final int _tmpId;
            // The id is read without an isNull check, matching the primitive int field that cannot
            // hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this object is garbage-collected,
        // because every recomputation reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Single<LanguageEntity> languageEntitySingle() {
    final String _sql = "SELECT * FROM LanguageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<LanguageEntity>() {
      @Override
      public LanguageEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
          final LanguageEntity _result;
          // The row is mapped as in languageEntityLiveData, but an empty table fails the Single
          // with EmptyResultSetException instead of producing null.
          if(_cursor.moveToFirst()) {
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _result = new LanguageEntity(_tmpLanguage);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          if (_result != null) {
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released on garbage collection, since each subscription reruns the same
        // statement.
        _statement.release();
      }
    });
  }
}
