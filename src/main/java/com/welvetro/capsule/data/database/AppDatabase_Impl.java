/*
 * Builds the Room database that backs the app's user, capsule, sort, language, help-hint and
 * upload-queue data. createOpenHelper hands the library a callback that creates the six tables and
 * records the schema hash on first open. On later opens, after migrations, it checks each table
 * against the expected column layout. The same table names feed the invalidation tracker so
 * observers learn about writes. clearAllTables empties every table in one transaction and then
 * compacts the file. Each DAO accessor lazily creates a single DAO bound to this database, shared
 * by all threads.
 */
package com.welvetro.capsule.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvetro.capsule.data.database.dao.CapsuleDao;
import com.welvetro.capsule.data.database.dao.CapsuleDao_Impl;
import com.welvetro.capsule.data.database.dao.HelpNotificationDAO;
import com.welvetro.capsule.data.database.dao.HelpNotificationDAO_Impl;
import com.welvetro.capsule.data.database.dao.LanguageDao;
import com.welvetro.capsule.data.database.dao.LanguageDao_Impl;
import com.welvetro.capsule.data.database.dao.SortDialogDao;
import com.welvetro.capsule.data.database.dao.SortDialogDao_Impl;
import com.welvetro.capsule.data.database.dao.UploadedFilesDAO;
import com.welvetro.capsule.data.database.dao.UploadedFilesDAO_Impl;
import com.welvetro.capsule.data.database.dao.UserDao;
import com.welvetro.capsule.data.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled once by its accessor under the instance lock;
  // volatile makes the fully built DAO visible to threads that read it on the unlocked fast path.
  private volatile UserDao _userDao;

  private volatile SortDialogDao _sortDialogDao;

  private volatile CapsuleDao _capsuleDao;

  private volatile LanguageDao _languageDao;

  private volatile HelpNotificationDAO _helpNotificationDAO;

  private volatile UploadedFilesDAO _uploadedFilesDAO;

  // The callback built here decides what happens when the SQLite file is opened: a missing schema
  // is created, an outdated one is migrated and then validated. The helper itself comes from the
  // factory in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The int given to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating tables and running migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10532) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only DB_id is NOT NULL; every other user column is nullable, so entity fields mapped to
        // them may come back null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`DB_id` INTEGER NOT NULL, `id` INTEGER, `token` TEXT, `username` TEXT, `firstname` TEXT, `lastname` TEXT, `email` TEXT, `dateOfBirth` TEXT, `phone` TEXT, `city` TEXT, `country` TEXT, `avatar` TEXT, `thumb` TEXT, `validEmail` TEXT, `validPhone` TEXT, `notification1` INTEGER, `notification2` INTEGER, `notification3` INTEGER, `notification4` INTEGER, `notification5` INTEGER, `vkontakteId` TEXT, `googleId` TEXT, `instagramId` TEXT, `facebookId` TEXT, `odnoklassnikiId` TEXT, `fileSize` INTEGER, `tokenExpiredTimestamp` INTEGER, `tokenExpiredDate` TEXT, `loginTime` INTEGER, PRIMARY KEY(`DB_id`))");
        // `order` and `asc` are SQL keywords, so the backtick quoting on every identifier is what
        // lets these names be used as columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortDialogEntity` (`id` INTEGER NOT NULL, `fragmentName` TEXT, `order` TEXT, `asc` INTEGER, PRIMARY KEY(`id`))");
        // free and geoCapsule are NOT NULL, so any insert must supply a value for both; lat and
        // lon are stored as floating-point REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CapsuleEntity` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `keywords` TEXT, `lat` REAL, `lon` REAL, `files` TEXT, `catalogs` TEXT, `free` INTEGER NOT NULL, `expired` TEXT, `geoCapsule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageEntity` (`id` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`))");
        // userId is the primary key but has no NOT NULL; since it is a single INTEGER key, SQLite
        // uses it as the rowid and assigns a value when a row is inserted with a null key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HelpNotificationEntity` (`userId` INTEGER, `filesScreen` INTEGER, `tapeScreen` INTEGER, `mapScreen` INTEGER, `createCapsuleScreen` INTEGER, `capsuleScreen` INTEGER, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT makes SQLite hand out ids that only increase, so the id of a deleted
        // upload row is never given to a later one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadFileTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderId` INTEGER, `filePath` TEXT, `isStartUpload` INTEGER NOT NULL)");
        // The fixed row id 42 keeps this table to a single row, and INSERT OR REPLACE overwrites
        // that row on a rerun. The stored hash must equal the identity hash passed to
        // RoomOpenHelper below, or opening the file fails its schema check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"133182bf91ac552b364f7fbf274ac375\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SortDialogEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CapsuleEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HelpNotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadFileTable`");
      }

      // Runs after the tables exist on a fresh file; the null check covers the case where no
      // callback list was set, and callbacks run in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set first and the invalidation tracker is prepared before any user callback
      // runs, so writes made in those callbacks are already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each of the six tables it builds the expected TableInfo, reads
      // the real layout from the file, and throws IllegalStateException with both layouts if they
      // differ. The first mismatch stops the check, so later tables are not examined.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. In each Column the third argument is NOT NULL
        // and the fourth is the position in the primary key: DB_id gets true and 1, ordinary
        // columns get 0.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(29);
        _columnsUserEntity.put("DB_id", new TableInfo.Column("DB_id", "INTEGER", true, 1));
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsUserEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUserEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUserEntity.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsUserEntity.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserEntity.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUserEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUserEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUserEntity.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
        _columnsUserEntity.put("validEmail", new TableInfo.Column("validEmail", "TEXT", false, 0));
        _columnsUserEntity.put("validPhone", new TableInfo.Column("validPhone", "TEXT", false, 0));
        _columnsUserEntity.put("notification1", new TableInfo.Column("notification1", "INTEGER", false, 0));
        _columnsUserEntity.put("notification2", new TableInfo.Column("notification2", "INTEGER", false, 0));
        _columnsUserEntity.put("notification3", new TableInfo.Column("notification3", "INTEGER", false, 0));
        _columnsUserEntity.put("notification4", new TableInfo.Column("notification4", "INTEGER", false, 0));
        _columnsUserEntity.put("notification5", new TableInfo.Column("notification5", "INTEGER", false, 0));
        _columnsUserEntity.put("vkontakteId", new TableInfo.Column("vkontakteId", "TEXT", false, 0));
        _columnsUserEntity.put("googleId", new TableInfo.Column("googleId", "TEXT", false, 0));
        _columnsUserEntity.put("instagramId", new TableInfo.Column("instagramId", "TEXT", false, 0));
        _columnsUserEntity.put("facebookId", new TableInfo.Column("facebookId", "TEXT", false, 0));
        _columnsUserEntity.put("odnoklassnikiId", new TableInfo.Column("odnoklassnikiId", "TEXT", false, 0));
        _columnsUserEntity.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0));
        _columnsUserEntity.put("tokenExpiredTimestamp", new TableInfo.Column("tokenExpiredTimestamp", "INTEGER", false, 0));
        _columnsUserEntity.put("tokenExpiredDate", new TableInfo.Column("tokenExpiredDate", "TEXT", false, 0));
        _columnsUserEntity.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", false, 0));
        // Empty sets state that the table has no foreign keys and no indices, so an index found in
        // the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // Equality covers the columns, foreign keys and indices, so one column typed TEXT instead
        // of INTEGER, or with the wrong NOT NULL flag, is enough to throw.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(com.welvetro.capsule.data.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSortDialogEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSortDialogEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSortDialogEntity.put("fragmentName", new TableInfo.Column("fragmentName", "TEXT", false, 0));
        // The map key and column name are the bare word order; quoting only matters in SQL text,
        // not in this layout check.
        _columnsSortDialogEntity.put("order", new TableInfo.Column("order", "TEXT", false, 0));
        _columnsSortDialogEntity.put("asc", new TableInfo.Column("asc", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortDialogEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortDialogEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortDialogEntity = new TableInfo("SortDialogEntity", _columnsSortDialogEntity, _foreignKeysSortDialogEntity, _indicesSortDialogEntity);
        final TableInfo _existingSortDialogEntity = TableInfo.read(_db, "SortDialogEntity");
        if (! _infoSortDialogEntity.equals(_existingSortDialogEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SortDialogEntity(com.welvetro.capsule.data.database.entity.SortDialogEntity).\n"
                  + " Expected:\n" + _infoSortDialogEntity + "\n"
                  + " Found:\n" + _existingSortDialogEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCapsuleEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsCapsuleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCapsuleEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCapsuleEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCapsuleEntity.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsCapsuleEntity.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsCapsuleEntity.put("lon", new TableInfo.Column("lon", "REAL", false, 0));
        _columnsCapsuleEntity.put("files", new TableInfo.Column("files", "TEXT", false, 0));
        _columnsCapsuleEntity.put("catalogs", new TableInfo.Column("catalogs", "TEXT", false, 0));
        // The true flags on free and geoCapsule match their NOT NULL clauses in createAllTables;
        // the two places must change together.
        _columnsCapsuleEntity.put("free", new TableInfo.Column("free", "INTEGER", true, 0));
        _columnsCapsuleEntity.put("expired", new TableInfo.Column("expired", "TEXT", false, 0));
        _columnsCapsuleEntity.put("geoCapsule", new TableInfo.Column("geoCapsule", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapsuleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapsuleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapsuleEntity = new TableInfo("CapsuleEntity", _columnsCapsuleEntity, _foreignKeysCapsuleEntity, _indicesCapsuleEntity);
        final TableInfo _existingCapsuleEntity = TableInfo.read(_db, "CapsuleEntity");
        if (! _infoCapsuleEntity.equals(_existingCapsuleEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CapsuleEntity(com.welvetro.capsule.data.database.entity.CapsuleEntity).\n"
                  + " Expected:\n" + _infoCapsuleEntity + "\n"
                  + " Found:\n" + _existingCapsuleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguageEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsLanguageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLanguageEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageEntity = new TableInfo("LanguageEntity", _columnsLanguageEntity, _foreignKeysLanguageEntity, _indicesLanguageEntity);
        final TableInfo _existingLanguageEntity = TableInfo.read(_db, "LanguageEntity");
        if (! _infoLanguageEntity.equals(_existingLanguageEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LanguageEntity(com.welvetro.capsule.data.database.entity.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguageEntity + "\n"
                  + " Found:\n" + _existingLanguageEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHelpNotificationEntity = new HashMap<String, TableInfo.Column>(6);
        // userId is key position 1 yet not NOT NULL, matching its CREATE statement, which has no
        // NOT NULL on that column.
        _columnsHelpNotificationEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1));
        _columnsHelpNotificationEntity.put("filesScreen", new TableInfo.Column("filesScreen", "INTEGER", false, 0));
        _columnsHelpNotificationEntity.put("tapeScreen", new TableInfo.Column("tapeScreen", "INTEGER", false, 0));
        _columnsHelpNotificationEntity.put("mapScreen", new TableInfo.Column("mapScreen", "INTEGER", false, 0));
        _columnsHelpNotificationEntity.put("createCapsuleScreen", new TableInfo.Column("createCapsuleScreen", "INTEGER", false, 0));
        _columnsHelpNotificationEntity.put("capsuleScreen", new TableInfo.Column("capsuleScreen", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelpNotificationEntity = new TableInfo("HelpNotificationEntity", _columnsHelpNotificationEntity, _foreignKeysHelpNotificationEntity, _indicesHelpNotificationEntity);
        final TableInfo _existingHelpNotificationEntity = TableInfo.read(_db, "HelpNotificationEntity");
        if (! _infoHelpNotificationEntity.equals(_existingHelpNotificationEntity)) {
          throw new IllegalStateException("Migration didn't properly handle HelpNotificationEntity(com.welvetro.capsule.data.database.entity.HelpNotificationEntity).\n"
                  + " Expected:\n" + _infoHelpNotificationEntity + "\n"
                  + " Found:\n" + _existingHelpNotificationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadFileTable = new HashMap<String, TableInfo.Column>(4);
        // id is marked NOT NULL here to match its AUTOINCREMENT column definition.
        _columnsUploadFileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUploadFileTable.put("folderId", new TableInfo.Column("folderId", "INTEGER", false, 0));
        _columnsUploadFileTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsUploadFileTable.put("isStartUpload", new TableInfo.Column("isStartUpload", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadFileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadFileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadFileTable = new TableInfo("UploadFileTable", _columnsUploadFileTable, _foreignKeysUploadFileTable, _indicesUploadFileTable);
        final TableInfo _existingUploadFileTable = TableInfo.read(_db, "UploadFileTable");
        if (! _infoUploadFileTable.equals(_existingUploadFileTable)) {
          // The table name differs from the entity class name, so the message names both to help
          // trace a failure.
          throw new IllegalStateException("Migration didn't properly handle UploadFileTable(com.welvetro.capsule.data.database.entity.UploadFileEntity).\n"
                  + " Expected:\n" + _infoUploadFileTable + "\n"
                  + " Found:\n" + _existingUploadFileTable);
        }
      }
    }, "133182bf91ac552b364f7fbf274ac375", "f6512aab8cc3e0f45675f27c4c854543");
    // The database file name comes from the configuration; a null name gives an in-memory database
    // with no file on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Taking the factory from the configuration lets the caller choose which SQLite implementation
    // actually opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // All six entity tables are listed so changes to any of them can reach observers.
  // room_master_table is left out because it is never queried through DAOs, and a new entity table
  // must be added here as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UserEntity","SortDialogEntity","CapsuleEntity","LanguageEntity","HelpNotificationEntity","UploadFileTable");
  }

  // Must not run on the main thread. The deletes share one transaction, so either all six tables
  // are emptied or none is.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `SortDialogEntity`");
      _db.execSQL("DELETE FROM `CapsuleEntity`");
      _db.execSQL("DELETE FROM `LanguageEntity`");
      _db.execSQL("DELETE FROM `HelpNotificationEntity`");
      _db.execSQL("DELETE FROM `UploadFileTable`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete throws: the transaction is closed first, then
      // the WAL content is checkpointed into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If an outer transaction is still open, for example
      // when this is called from inside one, the step is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply. The second null
  // check inside the lock stops two threads that both saw null from building two instances. The
  // other five accessors follow the same pattern.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SortDialogDao sortDialogDao() {
    if (_sortDialogDao != null) {
      return _sortDialogDao;
    } else {
      synchronized(this) {
        if(_sortDialogDao == null) {
          _sortDialogDao = new SortDialogDao_Impl(this);
        }
        return _sortDialogDao;
      }
    }
  }

  @Override
  public CapsuleDao capsuleDao() {
    if (_capsuleDao != null) {
      return _capsuleDao;
    } else {
      synchronized(this) {
        if(_capsuleDao == null) {
          _capsuleDao = new CapsuleDao_Impl(this);
        }
        return _capsuleDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public HelpNotificationDAO helpNotificationDAO() {
    if (_helpNotificationDAO != null) {
      return _helpNotificationDAO;
    } else {
      synchronized(this) {
        if(_helpNotificationDAO == null) {
          _helpNotificationDAO = new HelpNotificationDAO_Impl(this);
        }
        return _helpNotificationDAO;
      }
    }
  }

  // The upload-queue DAO is created on first request and then reused, like the other DAOs, and it
  // is bound to this same database instance.
  @Override
  public UploadedFilesDAO uploadedFilesDAO() {
    if (_uploadedFilesDAO != null) {
      return _uploadedFilesDAO;
    } else {
      synchronized(this) {
        if(_uploadedFilesDAO == null) {
          _uploadedFilesDAO = new UploadedFilesDAO_Impl(this);
        }
        return _uploadedFilesDAO;
      }
    }
  }
}
