/*
 * Room DAO implementation for the HelpNotificationEntity table. Each write method opens a
 * transaction on the shared __db, hands the entity to one prepared-statement adapter, marks
 * success and ends the transaction, so an exception leaves nothing committed. The adapters are
 * built once in the constructor. They own the SQL text and bind entity getters to numbered
 * placeholders, storing every Boolean flag as 1, 0 or NULL. The one read,
 * getUserNotificationState, binds the user id immediately but defers the query to each Maybe
 * subscription, mapping the first matching row back into an entity.
 */
package com.welvetro.capsule.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvetro.capsule.data.database.entity.HelpNotificationEntity;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed because the adapter fields are declared with raw types while
 * built as generic anonymous classes.
 */
@SuppressWarnings("unchecked")
public final class HelpNotificationDAO_Impl extends HelpNotificationDAO {
  /**
   * Database shared by every adapter and method: its transactions wrap all writes, and its query()
   * runs the read.
   */
  private final RoomDatabase __db;

  /**
   * Conflict strategy REPLACE, used by insert and insertAll: an entity whose userId already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHelpNotificationEntity;

  /**
   * Conflict strategy IGNORE, used by insertIgnore: when the userId already exists, the stored row
   * is kept and the new values are dropped without an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHelpNotificationEntity_1;

  /**
   * Conflict strategy ABORT: a duplicate key makes the statement fail instead of replacing or
   * skipping.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHelpNotificationEntity_2;

  /**
   * Matches rows by userId alone, so the flag values of the entity passed to delete make no
   * difference.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHelpNotificationEntity;

  /**
   * Update with ABORT conflict handling, used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHelpNotificationEntity;

  /**
   * Update with IGNORE conflict handling, used by updateIgnore, where a row that would break a
   * constraint is skipped instead of raising an error.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHelpNotificationEntity_1;

  public HelpNotificationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelpNotificationEntity = new EntityInsertionAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 6 that bind() fills, so reordering columns
        // means reordering the bind calls too.
        return "INSERT OR REPLACE INTO `HelpNotificationEntity`(`userId`,`filesScreen`,`tapeScreen`,`mapScreen`,`createCapsuleScreen`,`capsuleScreen`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        // userId is a nullable Integer, so an entity without an id binds SQL NULL as its key.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        final Integer _tmp;
        // Flags are written as integers: true binds 1, false binds 0 and null binds NULL, so all
        // three states survive a round trip through getUserNotificationState.
        _tmp = value.getFilesScreen() == null ? null : (value.getFilesScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getTapeScreen() == null ? null : (value.getTapeScreen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getMapScreen() == null ? null : (value.getMapScreen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getCreateCapsuleScreen() == null ? null : (value.getCreateCapsuleScreen() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getCapsuleScreen() == null ? null : (value.getCapsuleScreen() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfHelpNotificationEntity_1 = new EntityInsertionAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The bindings are the same as in the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `HelpNotificationEntity`(`userId`,`filesScreen`,`tapeScreen`,`mapScreen`,`createCapsuleScreen`,`capsuleScreen`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        final Integer _tmp;
        _tmp = value.getFilesScreen() == null ? null : (value.getFilesScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getTapeScreen() == null ? null : (value.getTapeScreen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getMapScreen() == null ? null : (value.getMapScreen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getCreateCapsuleScreen() == null ? null : (value.getCreateCapsuleScreen() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getCapsuleScreen() == null ? null : (value.getCapsuleScreen() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfHelpNotificationEntity_2 = new EntityInsertionAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The bindings are the same again, with ABORT as the conflict clause.
        return "INSERT OR ABORT INTO `HelpNotificationEntity`(`userId`,`filesScreen`,`tapeScreen`,`mapScreen`,`createCapsuleScreen`,`capsuleScreen`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        final Integer _tmp;
        _tmp = value.getFilesScreen() == null ? null : (value.getFilesScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getTapeScreen() == null ? null : (value.getTapeScreen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getMapScreen() == null ? null : (value.getMapScreen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getCreateCapsuleScreen() == null ? null : (value.getCreateCapsuleScreen() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getCapsuleScreen() == null ? null : (value.getCapsuleScreen() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfHelpNotificationEntity = new EntityDeletionOrUpdateAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // There is only one placeholder, so bind() writes just the key.
        return "DELETE FROM `HelpNotificationEntity` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfHelpNotificationEntity = new EntityDeletionOrUpdateAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // There are seven placeholders: 1 to 6 rewrite every column, including userId itself, and
        // 7 selects the row by its userId. An entity whose userId matches no row changes nothing.
        return "UPDATE OR ABORT `HelpNotificationEntity` SET `userId` = ?,`filesScreen` = ?,`tapeScreen` = ?,`mapScreen` = ?,`createCapsuleScreen` = ?,`capsuleScreen` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        final Integer _tmp;
        _tmp = value.getFilesScreen() == null ? null : (value.getFilesScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getTapeScreen() == null ? null : (value.getTapeScreen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getMapScreen() == null ? null : (value.getMapScreen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getCreateCapsuleScreen() == null ? null : (value.getCreateCapsuleScreen() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getCapsuleScreen() == null ? null : (value.getCapsuleScreen() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfHelpNotificationEntity_1 = new EntityDeletionOrUpdateAdapter<HelpNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement matches the ABORT update except that IGNORE silently skips a row whose new
        // values would break a constraint.
        return "UPDATE OR IGNORE `HelpNotificationEntity` SET `userId` = ?,`filesScreen` = ?,`tapeScreen` = ?,`mapScreen` = ?,`createCapsuleScreen` = ?,`capsuleScreen` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelpNotificationEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        final Integer _tmp;
        _tmp = value.getFilesScreen() == null ? null : (value.getFilesScreen() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getTapeScreen() == null ? null : (value.getTapeScreen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getMapScreen() == null ? null : (value.getMapScreen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.getCreateCapsuleScreen() == null ? null : (value.getCreateCapsuleScreen() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        final Integer _tmp_4;
        _tmp_4 = value.getCapsuleScreen() == null ? null : (value.getCapsuleScreen() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(7, value.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final HelpNotificationEntity entity) {
    // If the adapter throws, setTransactionSuccessful is never reached and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHelpNotificationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HelpNotificationEntity> entities) {
    __db.beginTransaction();
    try {
      // All list elements go into one transaction, so a failure on any element undoes the earlier
      // elements of the same call as well.
      __insertionAdapterOfHelpNotificationEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final HelpNotificationEntity entity) {
    __db.beginTransaction();
    try {
      // Runs inside the same begin/success/end pattern as insert, but uses the IGNORE adapter.
      __insertionAdapterOfHelpNotificationEntity_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HelpNotificationEntity entity) {
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE once and returns the number of changed rows, which is dropped
      // here, so the caller cannot tell whether any row matched.
      __updateAdapterOfHelpNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final HelpNotificationEntity entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfHelpNotificationEntity_1.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HelpNotificationEntity entity) {
    __db.beginTransaction();
    try {
      // Removes the row whose userId equals the entity's userId, inside its own transaction.
      __deletionAdapterOfHelpNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<HelpNotificationEntity> getUserNotificationState(final Integer userId) {
    // The statement is taken from Room's pool with one argument slot and bound now, before any
    // subscription. Every subscriber therefore reruns the same query for the same userId.
    final String _sql = "SELECT * FROM HelpNotificationEntity WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. In SQL `userId = NULL` is never true, so that case finds no row
    // and the Maybe completes empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // Maybe.fromCallable runs call() on each subscription, on whichever scheduler subscribes. A
    // null return makes the Maybe complete without a value instead of signalling an error.
    return Maybe.fromCallable(new Callable<HelpNotificationEntity>() {
      @Override
      public HelpNotificationEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, so SELECT * maps correctly whatever the
          // table's column order. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfFilesScreen = _cursor.getColumnIndexOrThrow("filesScreen");
          final int _cursorIndexOfTapeScreen = _cursor.getColumnIndexOrThrow("tapeScreen");
          final int _cursorIndexOfMapScreen = _cursor.getColumnIndexOrThrow("mapScreen");
          final int _cursorIndexOfCreateCapsuleScreen = _cursor.getColumnIndexOrThrow("createCapsuleScreen");
          final int _cursorIndexOfCapsuleScreen = _cursor.getColumnIndexOrThrow("capsuleScreen");
          final HelpNotificationEntity _result;
          // Only the first row is mapped. When the cursor is empty, _result is null and the Maybe
          // completes empty.
          if(_cursor.moveToFirst()) {
            _result = new HelpNotificationEntity();
            final Integer _tmpUserId;
            // isNull is checked first because getInt has no way to express NULL, so a missing id
            // stays null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Boolean _tmpFilesScreen;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFilesScreen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFilesScreen);
            }
            // Any nonzero integer reads as true. For example, 1 gives true, 0 gives false, 2 gives
            // true, and NULL stays null.
            _tmpFilesScreen = _tmp == null ? null : _tmp != 0;
            _result.setFilesScreen(_tmpFilesScreen);
            final Boolean _tmpTapeScreen;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTapeScreen)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTapeScreen);
            }
            _tmpTapeScreen = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setTapeScreen(_tmpTapeScreen);
            final Boolean _tmpMapScreen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMapScreen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMapScreen);
            }
            _tmpMapScreen = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setMapScreen(_tmpMapScreen);
            final Boolean _tmpCreateCapsuleScreen;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreateCapsuleScreen)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCreateCapsuleScreen);
            }
            _tmpCreateCapsuleScreen = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setCreateCapsuleScreen(_tmpCreateCapsuleScreen);
            final Boolean _tmpCapsuleScreen;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCapsuleScreen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCapsuleScreen);
            }
            _tmpCapsuleScreen = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setCapsuleScreen(_tmpCapsuleScreen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, not after
        // each query, because the same bound statement serves every subscription.
        _statement.release();
      }
    });
  }
}
