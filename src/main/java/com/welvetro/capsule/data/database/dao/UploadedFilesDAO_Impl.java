/*
 * Stores and reads UploadFileEntity rows (id, folderId, filePath, isStartUpload flag) in
 * UploadFileTable through Room. The constructor builds insert adapters for REPLACE, IGNORE and
 * ABORT conflict modes, plus delete-by-id and ABORT or IGNORE update adapters. The write methods
 * each run one adapter inside a transaction on db. getUploadFiles dispatches through the
 * superclass to one of three SELECT methods. Each SELECT returns a Maybe that runs its query on
 * every subscription and maps rows to entities, turning NULL folderId into null and isStartUpload
 * 0 or nonzero into false or true.
 */
package com.welvetro.capsule.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvetro.capsule.data.database.entity.UploadFileEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadedFilesDAO_Impl extends UploadedFilesDAO {
  private final RoomDatabase db;

  // Insert adapter with OR REPLACE, used by insert and insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfUploadFileEntity;

  // Insert adapter with OR IGNORE, used by insertIgnore; a clashing row is skipped.
  private final EntityInsertionAdapter __insertionAdapterOfUploadFileEntity_1;

  // Insert adapter with OR ABORT; a clashing row throws.
  private final EntityInsertionAdapter __insertionAdapterOfUploadFileEntity_2;

  // Deletes by id alone; the other fields of the passed entity are not bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadFileEntity;

  // Update with OR ABORT, used by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadFileEntity;

  // Update with OR IGNORE, used by updateIgnore.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadFileEntity_1;

  public UploadedFilesDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUploadFileEntity = new EntityInsertionAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and sends any other id, for example 7, as is.
        // With an integer primary key, SQLite then picks the key for new entities with id 0.
        return "INSERT OR REPLACE INTO `UploadFileTable`(`id`,`folderId`,`filePath`,`isStartUpload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolderId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        final int _tmp;
        // isStartUpload is a primitive boolean, so column 4 always gets 1 or 0 and never NULL.
        _tmp = value.isStartUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfUploadFileEntity_1 = new EntityInsertionAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UploadFileTable`(`id`,`folderId`,`filePath`,`isStartUpload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolderId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isStartUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfUploadFileEntity_2 = new EntityInsertionAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UploadFileTable`(`id`,`folderId`,`filePath`,`isStartUpload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolderId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isStartUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfUploadFileEntity = new EntityDeletionOrUpdateAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UploadFileTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUploadFileEntity = new EntityDeletionOrUpdateAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        // Slot 1 sets the id and slot 5 matches it, so the row is found by its current id. There
        // is no nullif here, so an entity with id 0 only updates a row whose key is 0.
        return "UPDATE OR ABORT `UploadFileTable` SET `id` = ?,`folderId` = ?,`filePath` = ?,`isStartUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolderId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isStartUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The WHERE id is bound last because it is the fifth placeholder in the UPDATE text.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfUploadFileEntity_1 = new EntityDeletionOrUpdateAdapter<UploadFileEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `UploadFileTable` SET `id` = ?,`folderId` = ?,`filePath` = ?,`isStartUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFolderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolderId());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        final int _tmp;
        _tmp = value.isStartUpload() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(UploadFileEntity t) {
    db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfUploadFileEntity.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<UploadFileEntity> t) {
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing entity undoes the entities already
      // inserted.
      __insertionAdapterOfUploadFileEntity.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(UploadFileEntity t) {
    db.beginTransaction();
    try {
      __insertionAdapterOfUploadFileEntity_1.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(UploadFileEntity t) {
    db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped; an id with no row changes nothing and
      // raises no error.
      __updateAdapterOfUploadFileEntity.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(UploadFileEntity t) {
    db.beginTransaction();
    try {
      __updateAdapterOfUploadFileEntity_1.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(UploadFileEntity t) {
    db.beginTransaction();
    try {
      __deletionAdapterOfUploadFileEntity.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UploadFileEntity>> getUploadFiles(Integer catalogID) {
    // Wraps the superclass's null check and query choice in a transaction, committed only when
    // super returns without throwing.
    db.beginTransaction();
    try {
      Maybe<List<UploadFileEntity>> _result = super.getUploadFiles(catalogID);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<List<UploadFileEntity>> uploadFilesMaybe() {
    final String _sql = "SELECT * FROM UploadFileTable";
    // No arguments are bound, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call always returns a non-null list, so the Maybe succeeds with a possibly empty list rather
    // than completing empty.
    return Maybe.fromCallable(new Callable<List<UploadFileEntity>>() {
      @Override
      public List<UploadFileEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("folderId");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfStartUpload = _cursor.getColumnIndexOrThrow("isStartUpload");
          // The list is sized to the row count up front, so adding each row needs no resizing.
          final List<UploadFileEntity> _result = new ArrayList<UploadFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpFolderId;
            // A NULL folderId stays null, marking a root file, rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            }
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            // The constructor takes id, folderId and filePath only; the upload flag is set
            // afterwards.
            _item = new UploadFileEntity(_tmpId,_tmpFolderId,_tmpFilePath);
            final boolean _tmpStartUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStartUpload);
            // The flag is stored as an integer: 0 reads back as false and any nonzero value as
            // true.
            _tmpStartUpload = _tmp != 0;
            _item.setStartUpload(_tmpStartUpload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released when the callable is garbage-collected, since each
      // subscription reruns the query with it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<UploadFileEntity>> uploadFilesMaybe(Integer catalogID) {
    final String _sql = "SELECT * FROM UploadFileTable WHERE folderId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catalogID is bound as NULL, and folderId = NULL matches no row, so that call yields
    // an empty list; getUploadFiles sends null to uploadedRootFilesMaybe instead.
    if (catalogID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, catalogID);
    }
    return Maybe.fromCallable(new Callable<List<UploadFileEntity>>() {
      @Override
      public List<UploadFileEntity> call() throws Exception {
        // catalogID was bound when the method was called, so every subscription queries that same
        // folder.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("folderId");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfStartUpload = _cursor.getColumnIndexOrThrow("isStartUpload");
          final List<UploadFileEntity> _result = new ArrayList<UploadFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            }
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item = new UploadFileEntity(_tmpId,_tmpFolderId,_tmpFilePath);
            final boolean _tmpStartUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStartUpload);
            _tmpStartUpload = _tmp != 0;
            _item.setStartUpload(_tmpStartUpload);
            _result.add(_item);
          }
          return _result;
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
  public Maybe<List<UploadFileEntity>> uploadedRootFilesMaybe() {
    // IS NULL is written into the SQL itself, so this query binds nothing and returns only files
    // with no folder.
    final String _sql = "SELECT * FROM UploadFileTable WHERE folderId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<UploadFileEntity>>() {
      @Override
      public List<UploadFileEntity> call() throws Exception {
        // The row mapping matches the other two SELECT methods: id, nullable folderId, filePath,
        // then the upload flag.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("folderId");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
          final int _cursorIndexOfStartUpload = _cursor.getColumnIndexOrThrow("isStartUpload");
          final List<UploadFileEntity> _result = new ArrayList<UploadFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadFileEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
            }
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item = new UploadFileEntity(_tmpId,_tmpFolderId,_tmpFilePath);
            final boolean _tmpStartUpload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStartUpload);
            _tmpStartUpload = _tmp != 0;
            _item.setStartUpload(_tmpStartUpload);
            _result.add(_item);
          }
          return _result;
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
}
