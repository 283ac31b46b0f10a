/*
 * Implements CapsuleDao on top of a RoomDatabase. The constructor builds one statement adapter per
 * write strategy: insert with REPLACE, IGNORE or ABORT, update by id with ABORT or IGNORE, delete
 * by id, and a shared whole-table DELETE. Each write method wraps its adapter call in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception leaves the
 * transaction unmarked and it is rolled back. The two reads run the same SELECT and map only the
 * first cursor row into a CapsuleEntity. One returns LiveData that is recomputed whenever the
 * table changes; the other returns a Single that fails when the table is empty.
 */
package com.welvetro.capsule.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.welvetro.capsule.data.database.entity.CapsuleEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The adapter fields use raw types, so calls on them are unchecked; those warnings are silenced
 * here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CapsuleDao_Impl extends CapsuleDao {
  // Owns every statement, transaction, query executor and invalidation tracker used by the methods
  // below.
  private final RoomDatabase __db;

  // REPLACE adapter, used by insert and insertAll: a row that already has the same id is removed
  // and the new values are written in its place.
  private final EntityInsertionAdapter __insertionAdapterOfCapsuleEntity;

  // IGNORE adapter, used by insertIgnore.
  private final EntityInsertionAdapter __insertionAdapterOfCapsuleEntity_1;

  // ABORT adapter.
  private final EntityInsertionAdapter __insertionAdapterOfCapsuleEntity_2;

  // Matches rows by primary key only, so every field except id is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCapsuleEntity;

  // ABORT update adapter used by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCapsuleEntity;

  // IGNORE update adapter used by updateIgnore: an update that breaks a constraint is skipped
  // without an error.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCapsuleEntity_1;

  // Parameterless statement shared by every cleanTable call; each call must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfCleanTable;

  // Only builds the adapter objects; no SQL runs until a DAO method is called.
  public CapsuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapsuleEntity = new EntityInsertionAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 11, and bind must follow the same
        // order exactly. A new CapsuleEntity column has to be added both to this list and to every
        // bind method below.
        return "INSERT OR REPLACE INTO `CapsuleEntity`(`id`,`title`,`description`,`keywords`,`lat`,`lon`,`files`,`catalogs`,`free`,`expired`,`geoCapsule`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        // The id is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getId());
        // A null string has to go through bindNull, which stores SQL NULL; bindString is used only
        // for non-null values. The same pattern repeats for every nullable text column.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.keywords == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keywords);
        }
        // lat and lon are boxed values checked against null, so a missing coordinate is stored as
        // NULL rather than 0.0.
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lon);
        }
        if (value.files == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.files);
        }
        if (value.catalogs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.catalogs);
        }
        // SQLite has no boolean type, so the flag is stored as an integer: free = true binds 1 and
        // false binds 0. The reads turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.free ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.expired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.expired);
        }
        final int _tmp_1;
        _tmp_1 = value.geoCapsule ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__insertionAdapterOfCapsuleEntity_1 = new EntityInsertionAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves the existing row untouched and throws nothing when the id is
        // already present. The binding is the same as in the REPLACE adapter.
        return "INSERT OR IGNORE INTO `CapsuleEntity`(`id`,`title`,`description`,`keywords`,`lat`,`lon`,`files`,`catalogs`,`free`,`expired`,`geoCapsule`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.keywords == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keywords);
        }
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lon);
        }
        if (value.files == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.files);
        }
        if (value.catalogs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.catalogs);
        }
        final int _tmp;
        _tmp = value.free ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.expired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.expired);
        }
        final int _tmp_1;
        _tmp_1 = value.geoCapsule ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__insertionAdapterOfCapsuleEntity_2 = new EntityInsertionAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT fails the statement with a constraint error when the id is already
        // present, and the existing row is kept.
        return "INSERT OR ABORT INTO `CapsuleEntity`(`id`,`title`,`description`,`keywords`,`lat`,`lon`,`files`,`catalogs`,`free`,`expired`,`geoCapsule`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.keywords == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keywords);
        }
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lon);
        }
        if (value.files == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.files);
        }
        if (value.catalogs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.catalogs);
        }
        final int _tmp;
        _tmp = value.free ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.expired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.expired);
        }
        final int _tmp_1;
        _tmp_1 = value.geoCapsule ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfCapsuleEntity = new EntityDeletionOrUpdateAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because id is the key.
        return "DELETE FROM `CapsuleEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCapsuleEntity = new EntityDeletionOrUpdateAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id as well, and placeholder 12 is the WHERE key; both are bound from
        // getId(), so the id itself never changes. Example: an entity with id 5 gives SET id = 5,
        // ... WHERE id = 5. If no row has id 5, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `CapsuleEntity` SET `id` = ?,`title` = ?,`description` = ?,`keywords` = ?,`lat` = ?,`lon` = ?,`files` = ?,`catalogs` = ?,`free` = ?,`expired` = ?,`geoCapsule` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.keywords == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keywords);
        }
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lon);
        }
        if (value.files == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.files);
        }
        if (value.catalogs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.catalogs);
        }
        final int _tmp;
        _tmp = value.free ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.expired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.expired);
        }
        final int _tmp_1;
        _tmp_1 = value.geoCapsule ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Twelfth placeholder: the WHERE key that selects the row to update.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__updateAdapterOfCapsuleEntity_1 = new EntityDeletionOrUpdateAdapter<CapsuleEntity>(__db) {
      @Override
      public String createQuery() {
        // Same SET and WHERE layout as the ABORT update, but a constraint conflict skips the row
        // instead of failing.
        return "UPDATE OR IGNORE `CapsuleEntity` SET `id` = ?,`title` = ?,`description` = ?,`keywords` = ?,`lat` = ?,`lon` = ?,`files` = ?,`catalogs` = ?,`free` = ?,`expired` = ?,`geoCapsule` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapsuleEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.keywords == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keywords);
        }
        if (value.lat == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.lon);
        }
        if (value.files == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.files);
        }
        if (value.catalogs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.catalogs);
        }
        final int _tmp;
        _tmp = value.free ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.expired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.expired);
        }
        final int _tmp_1;
        _tmp_1 = value.geoCapsule ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfCleanTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row without binding any arguments.
        final String _query = "DELETE FROM CapsuleEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CapsuleEntity obj) {
    // The transaction makes the write and its commit one unit. If the adapter throws,
    // setTransactionSuccessful is never reached and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCapsuleEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CapsuleEntity> obj) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row rolls back every row in the
      // call. An empty list commits a transaction that wrote nothing.
      __insertionAdapterOfCapsuleEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final CapsuleEntity obj) {
    __db.beginTransaction();
    try {
      // An entity whose id already exists is dropped silently, so the stored row keeps its old
      // values.
      __insertionAdapterOfCapsuleEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CapsuleEntity obj) {
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is discarded here; an entity whose id has
      // no row changes nothing.
      __updateAdapterOfCapsuleEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final CapsuleEntity obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCapsuleEntity_1.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CapsuleEntity obj) {
    __db.beginTransaction();
    try {
      // Only the entity's id is read, so a stale or partly filled object still deletes the
      // matching row.
      __deletionAdapterOfCapsuleEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanTable() {
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends. This way it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanTable.release(_stmt);
    }
  }

  @Override
  public LiveData<CapsuleEntity> capsule() {
    // The query has no bind arguments, so it is acquired with 0 argument slots.
    final String _sql = "SELECT * FROM CapsuleEntity";
    // This statement is acquired once per capsule() call and reused by every recompute. finalize
    // releases it when the LiveData holder is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database query executor, not on the caller's thread, and its result is
    // posted to the returned LiveData.
    return new ComputableLiveData<CapsuleEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected CapsuleEntity compute() {
        // The observer is created and registered only on the first compute; the null check stops
        // later recomputes from adding duplicates. Any change to the CapsuleEntity table calls
        // invalidate, which schedules a new compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CapsuleEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // It is added as a weak observer, so the tracker does not keep this LiveData alive once
          // nothing refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so SELECT * works whatever their order in the table; a
          // missing column throws here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfKeywords = _cursor.getColumnIndexOrThrow("keywords");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
          final int _cursorIndexOfCatalogs = _cursor.getColumnIndexOrThrow("catalogs");
          final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
          final int _cursorIndexOfExpired = _cursor.getColumnIndexOrThrow("expired");
          final int _cursorIndexOfGeoCapsule = _cursor.getColumnIndexOrThrow("geoCapsule");
          final CapsuleEntity _result;
          // Only the first row is read. With no ORDER BY, SQLite decides which row comes first
          // when the table holds several. An empty table yields null, which observers receive as
          // the value.
          if(_cursor.moveToFirst()) {
            _result = new CapsuleEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.description = _cursor.getString(_cursorIndexOfDescription);
            _result.keywords = _cursor.getString(_cursorIndexOfKeywords);
            // isNull is checked first so that a NULL coordinate stays null instead of whatever
            // value getDouble would return for it.
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _result.lat = null;
            } else {
              _result.lat = _cursor.getDouble(_cursorIndexOfLat);
            }
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _result.lon = null;
            } else {
              _result.lon = _cursor.getDouble(_cursorIndexOfLon);
            }
            _result.files = _cursor.getString(_cursorIndexOfFiles);
            _result.catalogs = _cursor.getString(_cursorIndexOfCatalogs);
            final int _tmp;
            // Reverses the 0/1 encoding used when binding: any non-zero integer becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfFree);
            _result.free = _tmp != 0;
            _result.expired = _cursor.getString(_cursorIndexOfExpired);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGeoCapsule);
            _result.geoCapsule = _tmp_1 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup or mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool when this holder is garbage-collected
        // rather than after each compute.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Single<CapsuleEntity> capsuleSingle() {
    final String _sql = "SELECT * FROM CapsuleEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable delays the query until subscription and runs it on the subscribing thread. The
    // same statement object is used by every subscription to this Single.
    return Single.fromCallable(new Callable<CapsuleEntity>() {
      @Override
      public CapsuleEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfKeywords = _cursor.getColumnIndexOrThrow("keywords");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
          final int _cursorIndexOfCatalogs = _cursor.getColumnIndexOrThrow("catalogs");
          final int _cursorIndexOfFree = _cursor.getColumnIndexOrThrow("free");
          final int _cursorIndexOfExpired = _cursor.getColumnIndexOrThrow("expired");
          final int _cursorIndexOfGeoCapsule = _cursor.getColumnIndexOrThrow("geoCapsule");
          final CapsuleEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new CapsuleEntity();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.description = _cursor.getString(_cursorIndexOfDescription);
            _result.keywords = _cursor.getString(_cursorIndexOfKeywords);
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _result.lat = null;
            } else {
              _result.lat = _cursor.getDouble(_cursorIndexOfLat);
            }
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _result.lon = null;
            } else {
              _result.lon = _cursor.getDouble(_cursorIndexOfLon);
            }
            _result.files = _cursor.getString(_cursorIndexOfFiles);
            _result.catalogs = _cursor.getString(_cursorIndexOfCatalogs);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFree);
            _result.free = _tmp != 0;
            _result.expired = _cursor.getString(_cursorIndexOfExpired);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGeoCapsule);
            _result.geoCapsule = _tmp_1 != 0;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table is reported as an EmptyResultSetException
          // error whose message ends with the SQL text. Subscribers must handle this error,
          // because no null value is delivered.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query once the callable is garbage-collected, not after each
        // subscription.
        _statement.release();
      }
    });
  }
}
