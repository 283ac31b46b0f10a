/*
 * Reads and writes the rows of the UserEntity SQLite table through Room, as the concrete form of
 * the abstract UserDao. The constructor builds one statement object for each write style: insert
 * with REPLACE, IGNORE or ABORT on conflict; delete by DB_id; update with ABORT or IGNORE; and
 * wipe the table. Each public write method runs one of these inside its own transaction, so a
 * failure rolls back only that call's changes. The five full-row binders write the same 29 columns
 * in one fixed order, and the two readers reverse them column by column, using the shared
 * UserTypeConverter for city and country and 1/0/NULL for the five notification flags. Reads come
 * back either as a LiveData that re-runs whenever Room reports the table changed, or as an RxJava
 * Single that errors on an empty table; both map only the first row.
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

import com.welvetro.capsule.data.database.converters.UserTypeConverter;
import com.welvetro.capsule.data.database.entity.UserEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each public method overrides a UserDao member. All of them work through the single RoomDatabase
 * handed to the constructor, which also supplies transactions, the background query executor and
 * the invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The database that every adapter, the shared delete statement and both readers are built on.
  // Transactions begun here cover the adapters' statements because those were created against this
  // same instance.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE on conflict, used by insert and insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  // Insert adapter with IGNORE on conflict, used by insertIgnore.
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity_1;

  // Insert adapter with ABORT on conflict. It binds exactly like the other two insert adapters.
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity_2;

  // Delete adapter keyed only by DB_id, used by delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserEntity;

  // Update adapter with ABORT on conflict, used by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserEntity;

  // Update adapter with IGNORE on conflict, used by updateIgnore.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserEntity_1;

  // Parameterless statement that deletes every row, used by cleanTable and reused across calls
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfCleanTable;

  // One converter instance shared by all five full-row binders and both readers. Stored city and
  // country values therefore always pass through the same fromUserArea and toUserArea pair.
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  // Builds all seven statement objects up front, each tied to the same database. They share no
  // state apart from __db and the converter, so the order in which they are created does not
  // matter.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row whose primary key or a unique column matches an existing row
        // makes SQLite delete the old row and insert this one, so insert behaves as an upsert. The
        // 29 placeholders map one to one, in order, onto the column list.
        return "INSERT OR REPLACE INTO `UserEntity`(`DB_id`,`id`,`token`,`username`,`firstname`,`lastname`,`email`,`dateOfBirth`,`phone`,`city`,`country`,`avatar`,`thumb`,`validEmail`,`validPhone`,`notification1`,`notification2`,`notification3`,`notification4`,`notification5`,`vkontakteId`,`googleId`,`instagramId`,`facebookId`,`odnoklassnikiId`,`fileSize`,`tokenExpiredTimestamp`,`tokenExpiredDate`,`loginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // DB_id is bound with no null check and read back with getInt, so it is always written as
        // a number. Whatever value the entity holds is inserted as the key, as given.
        stmt.bindLong(1, value.getDB_id());
        // Each nullable column follows this pattern: a null getter result binds SQL NULL, and
        // anything else binds the value. The id column is a nullable number, bound as a long and
        // read back as an Integer.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        // City is first turned into a string by the converter, and the converter's output, not the
        // raw getter value, decides between NULL and text. The readers pass the stored text back
        // through toUserArea.
        final String _tmp = __userTypeConverter.fromUserArea(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // Country goes through the same converter method as city, so both columns share one stored
        // text format.
        final String _tmp_1 = __userTypeConverter.fromUserArea(value.getCountry());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumb());
        }
        if (value.getValidEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidEmail());
        }
        if (value.getValidPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidPhone());
        }
        // Each Boolean flag keeps three states. True binds 1, false binds 0 and null binds NULL,
        // so "unset" stays distinct from "off" in columns 16 to 20.
        final Integer _tmp_2;
        if (value.getNotification1() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNotification1() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNotification2() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotification2() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNotification3() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotification3() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getNotification4() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getNotification4() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getNotification5() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getNotification5() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getVkontakteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVkontakteId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleId());
        }
        if (value.getInstagramId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramId());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebookId());
        }
        if (value.getOdnoklassnikiId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOdnoklassnikiId());
        }
        // fileSize, tokenExpiredTimestamp and loginTime are bound as 64-bit integers. dateOfBirth
        // and tokenExpiredDate are bound as plain text, so no date parsing or formatting happens
        // in this class.
        if (value.getFileSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getFileSize());
        }
        if (value.getTokenExpiredTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTokenExpiredTimestamp());
        }
        if (value.getTokenExpiredDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTokenExpiredDate());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLoginTime());
        }
      }
    };
    // Its bind method repeats the REPLACE adapter's 29-column binding exactly. Any column added,
    // removed or reordered must be changed identically in all five full-row bind methods and in
    // both readers.
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips a conflicting row without raising an error. insertIgnore uses this adapter.
        return "INSERT OR IGNORE INTO `UserEntity`(`DB_id`,`id`,`token`,`username`,`firstname`,`lastname`,`email`,`dateOfBirth`,`phone`,`city`,`country`,`avatar`,`thumb`,`validEmail`,`validPhone`,`notification1`,`notification2`,`notification3`,`notification4`,`notification5`,`vkontakteId`,`googleId`,`instagramId`,`facebookId`,`odnoklassnikiId`,`fileSize`,`tokenExpiredTimestamp`,`tokenExpiredDate`,`loginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // With IGNORE, inserting an entity whose DB_id is 5 when row 5 already exists changes
        // nothing: the stored row keeps its old token and the call raises no error.
        stmt.bindLong(1, value.getDB_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        // The converter runs inside bind, which itself runs inside the caller's transaction. If
        // fromUserArea throws, the exception leaves the insert before setTransactionSuccessful,
        // and the transaction is rolled back.
        final String _tmp = __userTypeConverter.fromUserArea(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __userTypeConverter.fromUserArea(value.getCountry());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumb());
        }
        if (value.getValidEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidEmail());
        }
        if (value.getValidPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidPhone());
        }
        // Worked example: flags true, false, null, true, false bind as 1, 0, NULL, 1, 0 into
        // parameters 16 to 20.
        final Integer _tmp_2;
        if (value.getNotification1() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNotification1() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNotification2() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotification2() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNotification3() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotification3() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getNotification4() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getNotification4() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getNotification5() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getNotification5() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getVkontakteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVkontakteId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleId());
        }
        if (value.getInstagramId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramId());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebookId());
        }
        if (value.getOdnoklassnikiId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOdnoklassnikiId());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getFileSize());
        }
        if (value.getTokenExpiredTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTokenExpiredTimestamp());
        }
        if (value.getTokenExpiredDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTokenExpiredDate());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLoginTime());
        }
      }
    };
    // Same 29-column binding again; only the conflict clause differs. A duplicate key raises a
    // constraint exception out of insert, leaving the existing row as it was.
    this.__insertionAdapterOfUserEntity_2 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `UserEntity`(`DB_id`,`id`,`token`,`username`,`firstname`,`lastname`,`email`,`dateOfBirth`,`phone`,`city`,`country`,`avatar`,`thumb`,`validEmail`,`validPhone`,`notification1`,`notification2`,`notification3`,`notification4`,`notification5`,`vkontakteId`,`googleId`,`instagramId`,`facebookId`,`odnoklassnikiId`,`fileSize`,`tokenExpiredTimestamp`,`tokenExpiredDate`,`loginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Binding order is the only link between values and columns: positions 1 to 29 follow
        // createQuery's list from DB_id through loginTime.
        stmt.bindLong(1, value.getDB_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final String _tmp = __userTypeConverter.fromUserArea(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __userTypeConverter.fromUserArea(value.getCountry());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumb());
        }
        if (value.getValidEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidEmail());
        }
        if (value.getValidPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidPhone());
        }
        final Integer _tmp_2;
        if (value.getNotification1() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNotification1() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNotification2() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotification2() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNotification3() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotification3() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getNotification4() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getNotification4() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getNotification5() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getNotification5() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getVkontakteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVkontakteId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleId());
        }
        if (value.getInstagramId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramId());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebookId());
        }
        if (value.getOdnoklassnikiId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOdnoklassnikiId());
        }
        // As in the other binders, these three numeric columns round-trip as Long in the readers,
        // so values beyond the int range are kept.
        if (value.getFileSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getFileSize());
        }
        if (value.getTokenExpiredTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTokenExpiredTimestamp());
        }
        if (value.getTokenExpiredDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTokenExpiredDate());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLoginTime());
        }
      }
    };
    // Only the primary key is bound, so every other field of the passed entity is ignored. An
    // entity carrying just the right DB_id is enough to remove the row.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given DB_id, the statement affects zero rows and raises no error.
        return "DELETE FROM `UserEntity` WHERE `DB_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getDB_id());
      }
    };
    // The update rewrites all 29 columns of the row matched by DB_id; it is not a partial update.
    // A null field in the entity overwrites the stored value with NULL, so a caller must pass a
    // fully populated entity.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict caused by the new values throw, and update's
        // transaction then rolls back. A DB_id that matches no row simply updates nothing.
        return "UPDATE OR ABORT `UserEntity` SET `DB_id` = ?,`id` = ?,`token` = ?,`username` = ?,`firstname` = ?,`lastname` = ?,`email` = ?,`dateOfBirth` = ?,`phone` = ?,`city` = ?,`country` = ?,`avatar` = ?,`thumb` = ?,`validEmail` = ?,`validPhone` = ?,`notification1` = ?,`notification2` = ?,`notification3` = ?,`notification4` = ?,`notification5` = ?,`vkontakteId` = ?,`googleId` = ?,`instagramId` = ?,`facebookId` = ?,`odnoklassnikiId` = ?,`fileSize` = ?,`tokenExpiredTimestamp` = ?,`tokenExpiredDate` = ?,`loginTime` = ? WHERE `DB_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Parameters 1 to 29 fill the SET list in the same order and with the same null handling
        // as the insert binders.
        stmt.bindLong(1, value.getDB_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final String _tmp = __userTypeConverter.fromUserArea(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __userTypeConverter.fromUserArea(value.getCountry());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumb());
        }
        if (value.getValidEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidEmail());
        }
        if (value.getValidPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidPhone());
        }
        // A null flag here writes NULL over a previously stored 1 or 0. It does not keep the old
        // value.
        final Integer _tmp_2;
        if (value.getNotification1() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNotification1() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNotification2() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotification2() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNotification3() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotification3() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getNotification4() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getNotification4() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getNotification5() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getNotification5() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getVkontakteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVkontakteId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleId());
        }
        if (value.getInstagramId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramId());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebookId());
        }
        if (value.getOdnoklassnikiId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOdnoklassnikiId());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getFileSize());
        }
        if (value.getTokenExpiredTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTokenExpiredTimestamp());
        }
        if (value.getTokenExpiredDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTokenExpiredDate());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLoginTime());
        }
        // Parameter 30 fills the WHERE clause with the same getDB_id value as parameter 1, so the
        // row is found by its current key and keeps that key.
        stmt.bindLong(30, value.getDB_id());
      }
    };
    // OR IGNORE means an update that would break a constraint leaves the row unchanged and throws
    // nothing, so updateIgnore's transaction still commits.
    this.__updateAdapterOfUserEntity_1 = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `UserEntity` SET `DB_id` = ?,`id` = ?,`token` = ?,`username` = ?,`firstname` = ?,`lastname` = ?,`email` = ?,`dateOfBirth` = ?,`phone` = ?,`city` = ?,`country` = ?,`avatar` = ?,`thumb` = ?,`validEmail` = ?,`validPhone` = ?,`notification1` = ?,`notification2` = ?,`notification3` = ?,`notification4` = ?,`notification5` = ?,`vkontakteId` = ?,`googleId` = ?,`instagramId` = ?,`facebookId` = ?,`odnoklassnikiId` = ?,`fileSize` = ?,`tokenExpiredTimestamp` = ?,`tokenExpiredDate` = ?,`loginTime` = ? WHERE `DB_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getDB_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        final String _tmp = __userTypeConverter.fromUserArea(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __userTypeConverter.fromUserArea(value.getCountry());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumb());
        }
        if (value.getValidEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidEmail());
        }
        if (value.getValidPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidPhone());
        }
        final Integer _tmp_2;
        if (value.getNotification1() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getNotification1() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getNotification2() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNotification2() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getNotification3() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getNotification3() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getNotification4() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getNotification4() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getNotification5() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getNotification5() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        if (value.getVkontakteId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVkontakteId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleId());
        }
        if (value.getInstagramId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramId());
        }
        if (value.getFacebookId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFacebookId());
        }
        if (value.getOdnoklassnikiId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOdnoklassnikiId());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getFileSize());
        }
        if (value.getTokenExpiredTimestamp() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTokenExpiredTimestamp());
        }
        if (value.getTokenExpiredDate() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTokenExpiredDate());
        }
        if (value.getLoginTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLoginTime());
        }
        // The WHERE key comes from the same getter as the SET value in parameter 1, exactly as in
        // the ABORT update adapter.
        stmt.bindLong(30, value.getDB_id());
      }
    };
    // Takes no parameters and removes every row of the table. SharedSQLiteStatement hands out one
    // compiled statement at a time, which cleanTable borrows with acquire and returns with
    // release.
    this.__preparedStmtOfCleanTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  // The standard write sequence: begin, run the statement, mark success, and end in finally. If
  // the adapter throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
  // exception reaches the caller.
  @Override
  public void insert(final UserEntity user) {
    __db.beginTransaction();
    try {
      // Ending the transaction is also what lets Room's invalidation tracker notice the change to
      // UserEntity and re-run the LiveData query from userEntityLiveData.
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written with one REPLACE statement inside one transaction, so a failure on
  // any element rolls back every element. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<UserEntity> users) {
    __db.beginTransaction();
    try {
      // Rows are written in list order, so for duplicate keys the later element wins. For example,
      // [DB_id 3 with token "x", DB_id 3 with token "y"] leaves a single row 3 with token "y".
      __insertionAdapterOfUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns nothing, so a caller cannot tell whether the row was inserted or skipped because of a
  // conflict.
  @Override
  public void insertIgnore(final UserEntity user) {
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter; a skipped row is not an error, so the transaction is always
      // marked successful once the call returns.
      __insertionAdapterOfUserEntity_1.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserEntity user) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here. An update whose DB_id
      // matches no row therefore finishes silently, exactly like a successful one.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final UserEntity user) {
    __db.beginTransaction();
    try {
      // Same sequence as update, but through the IGNORE update adapter, so a conflicting update is
      // dropped rather than thrown.
      __updateAdapterOfUserEntity_1.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserEntity user) {
    __db.beginTransaction();
    try {
      // Deletes by DB_id only. The affected-row count from handle is discarded, so deleting an
      // absent row is silent.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is borrowed before the transaction begins and returned in finally after
  // endTransaction. It is therefore given back even when the delete throws, and only after the
  // transaction is fully closed.
  @Override
  public void cleanTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. The returned count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last keeps the compiled statement reserved for this call until its transaction
      // is over; a later call to cleanTable can then acquire it again.
      __preparedStmtOfCleanTable.release(_stmt);
    }
  }

  // Hands back a LiveData that holds the current user, or null while the table is empty. It is
  // refreshed automatically after any committed write to UserEntity.
  @Override
  public LiveData<UserEntity> userEntityLiveData() {
    final String _sql = "SELECT * FROM UserEntity";
    // The query object is acquired once and reused for every compute run of this LiveData. It is
    // returned to Room's pool only in finalize below, never after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, not the caller's thread,
    // when the LiveData first becomes active and again after each invalidate.
    return new ComputableLiveData<UserEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserEntity compute() {
        // The observer is created and registered on the first compute only, so one LiveData
        // registers exactly one observer for the UserEntity table, however many times it
        // recomputes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A committed change to UserEntity calls invalidate, which schedules another
              // compute; the fresh row, or null, is then delivered to active observers.
              invalidate();
            }
          };
          // The tracker holds this observer weakly. The _observer field keeps it reachable for as
          // long as this ComputableLiveData is, and once that is collected the tracker can drop
          // the observer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs outside any transaction, so it sees whatever has been committed at this moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, so a table lacking any of these 29 columns fails here instead of
          // mapping wrong data.
          final int _cursorIndexOfDBId = _cursor.getColumnIndexOrThrow("DB_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
          final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfThumb = _cursor.getColumnIndexOrThrow("thumb");
          final int _cursorIndexOfValidEmail = _cursor.getColumnIndexOrThrow("validEmail");
          final int _cursorIndexOfValidPhone = _cursor.getColumnIndexOrThrow("validPhone");
          final int _cursorIndexOfNotification1 = _cursor.getColumnIndexOrThrow("notification1");
          final int _cursorIndexOfNotification2 = _cursor.getColumnIndexOrThrow("notification2");
          final int _cursorIndexOfNotification3 = _cursor.getColumnIndexOrThrow("notification3");
          final int _cursorIndexOfNotification4 = _cursor.getColumnIndexOrThrow("notification4");
          final int _cursorIndexOfNotification5 = _cursor.getColumnIndexOrThrow("notification5");
          final int _cursorIndexOfVkontakteId = _cursor.getColumnIndexOrThrow("vkontakteId");
          final int _cursorIndexOfGoogleId = _cursor.getColumnIndexOrThrow("googleId");
          final int _cursorIndexOfInstagramId = _cursor.getColumnIndexOrThrow("instagramId");
          final int _cursorIndexOfFacebookId = _cursor.getColumnIndexOrThrow("facebookId");
          final int _cursorIndexOfOdnoklassnikiId = _cursor.getColumnIndexOrThrow("odnoklassnikiId");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
          final int _cursorIndexOfTokenExpiredTimestamp = _cursor.getColumnIndexOrThrow("tokenExpiredTimestamp");
          final int _cursorIndexOfTokenExpiredDate = _cursor.getColumnIndexOrThrow("tokenExpiredDate");
          final int _cursorIndexOfLoginTime = _cursor.getColumnIndexOrThrow("loginTime");
          final UserEntity _result;
          // An empty table leaves moveToFirst false and yields null. Otherwise only the first row
          // the cursor returns is mapped; the query has no ORDER BY, and any further rows are
          // never read.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            // DB_id is read with getInt without a null check, mirroring the binders, which always
            // write it.
            _result.setDB_id(_cursor.getInt(_cursorIndexOfDBId));
            final Integer _tmpId;
            // Numeric columns check isNull first, so a stored NULL becomes a null Integer or Long.
            // String columns go straight to getString and keep NULL as null without a separate
            // check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            _result.setFirstname(_tmpFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            _result.setLastname(_tmpLastname);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmp;
            // Stored city text goes back through toUserArea, the inverse of the fromUserArea call
            // in the binders. What a NULL column turns into is decided by the converter.
            _tmp = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(__userTypeConverter.toUserArea(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(__userTypeConverter.toUserArea(_tmp_1));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result.setThumb(_tmpThumb);
            final String _tmpValidEmail;
            _tmpValidEmail = _cursor.getString(_cursorIndexOfValidEmail);
            _result.setValidEmail(_tmpValidEmail);
            final String _tmpValidPhone;
            _tmpValidPhone = _cursor.getString(_cursorIndexOfValidPhone);
            _result.setValidPhone(_tmpValidPhone);
            final Boolean _tmpNotification1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotification1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotification1);
            }
            // Non-zero means true, 0 means false and NULL stays null. So a stored 1 reads back as
            // true, a stored 0 as false, and any other non-zero integer would also read as true.
            _tmpNotification1 = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setNotification1(_tmpNotification1);
            final Boolean _tmpNotification2;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotification2)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotification2);
            }
            _tmpNotification2 = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setNotification2(_tmpNotification2);
            final Boolean _tmpNotification3;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotification3)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotification3);
            }
            _tmpNotification3 = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setNotification3(_tmpNotification3);
            final Boolean _tmpNotification4;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotification4)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfNotification4);
            }
            _tmpNotification4 = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setNotification4(_tmpNotification4);
            final Boolean _tmpNotification5;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotification5)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfNotification5);
            }
            _tmpNotification5 = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setNotification5(_tmpNotification5);
            final String _tmpVkontakteId;
            _tmpVkontakteId = _cursor.getString(_cursorIndexOfVkontakteId);
            _result.setVkontakteId(_tmpVkontakteId);
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            _result.setGoogleId(_tmpGoogleId);
            final String _tmpInstagramId;
            _tmpInstagramId = _cursor.getString(_cursorIndexOfInstagramId);
            _result.setInstagramId(_tmpInstagramId);
            final String _tmpFacebookId;
            _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
            _result.setFacebookId(_tmpFacebookId);
            final String _tmpOdnoklassnikiId;
            _tmpOdnoklassnikiId = _cursor.getString(_cursorIndexOfOdnoklassnikiId);
            _result.setOdnoklassnikiId(_tmpOdnoklassnikiId);
            // fileSize, tokenExpiredTimestamp and loginTime are read as Long, matching their
            // bindLong writes. id, by contrast, is read with getInt, as an Integer.
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _result.setFileSize(_tmpFileSize);
            final Long _tmpTokenExpiredTimestamp;
            if (_cursor.isNull(_cursorIndexOfTokenExpiredTimestamp)) {
              _tmpTokenExpiredTimestamp = null;
            } else {
              _tmpTokenExpiredTimestamp = _cursor.getLong(_cursorIndexOfTokenExpiredTimestamp);
            }
            _result.setTokenExpiredTimestamp(_tmpTokenExpiredTimestamp);
            final String _tmpTokenExpiredDate;
            _tmpTokenExpiredDate = _cursor.getString(_cursorIndexOfTokenExpiredDate);
            _result.setTokenExpiredDate(_tmpTokenExpiredDate);
            final Long _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
            }
            _result.setLoginTime(_tmpLoginTime);
          } else {
            // Null here reaches LiveData observers directly as the value, unlike userEntitySingle,
            // which turns the same case into an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed column lookup or mapping step cannot
          // leave it open.
          _cursor.close();
        }
      }

      // compute may run many times for the life of the LiveData, so the pooled query can only be
      // returned once the whole object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Each subscription runs call afresh, querying the table at that moment and emitting once. Later
  // changes are not pushed. Unless the subscriber uses subscribeOn, the query runs on the thread
  // that subscribes.
  @Override
  public Single<UserEntity> userEntitySingle() {
    final String _sql = "SELECT * FROM UserEntity";
    // This one query object is shared by every subscription to the returned Single and is released
    // only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // From here to the null check below, the mapping matches compute in userEntityLiveData
        // column for column. A change to one reader must be copied to the other.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDBId = _cursor.getColumnIndexOrThrow("DB_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
          final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfThumb = _cursor.getColumnIndexOrThrow("thumb");
          final int _cursorIndexOfValidEmail = _cursor.getColumnIndexOrThrow("validEmail");
          final int _cursorIndexOfValidPhone = _cursor.getColumnIndexOrThrow("validPhone");
          final int _cursorIndexOfNotification1 = _cursor.getColumnIndexOrThrow("notification1");
          final int _cursorIndexOfNotification2 = _cursor.getColumnIndexOrThrow("notification2");
          final int _cursorIndexOfNotification3 = _cursor.getColumnIndexOrThrow("notification3");
          final int _cursorIndexOfNotification4 = _cursor.getColumnIndexOrThrow("notification4");
          final int _cursorIndexOfNotification5 = _cursor.getColumnIndexOrThrow("notification5");
          final int _cursorIndexOfVkontakteId = _cursor.getColumnIndexOrThrow("vkontakteId");
          final int _cursorIndexOfGoogleId = _cursor.getColumnIndexOrThrow("googleId");
          final int _cursorIndexOfInstagramId = _cursor.getColumnIndexOrThrow("instagramId");
          final int _cursorIndexOfFacebookId = _cursor.getColumnIndexOrThrow("facebookId");
          final int _cursorIndexOfOdnoklassnikiId = _cursor.getColumnIndexOrThrow("odnoklassnikiId");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
          final int _cursorIndexOfTokenExpiredTimestamp = _cursor.getColumnIndexOrThrow("tokenExpiredTimestamp");
          final int _cursorIndexOfTokenExpiredDate = _cursor.getColumnIndexOrThrow("tokenExpiredDate");
          final int _cursorIndexOfLoginTime = _cursor.getColumnIndexOrThrow("loginTime");
          final UserEntity _result;
          // Same first-row-only rule as the LiveData reader: with several rows present, only the
          // first one the cursor returns is mapped.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.setDB_id(_cursor.getInt(_cursorIndexOfDBId));
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _result.setToken(_tmpToken);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            _result.setFirstname(_tmpFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            _result.setLastname(_tmpLastname);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCity);
            // City and country use the same toUserArea conversion as the LiveData reader, so both
            // read paths yield equal objects for the same stored row.
            _result.setCity(__userTypeConverter.toUserArea(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(__userTypeConverter.toUserArea(_tmp_1));
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.setAvatar(_tmpAvatar);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _result.setThumb(_tmpThumb);
            final String _tmpValidEmail;
            _tmpValidEmail = _cursor.getString(_cursorIndexOfValidEmail);
            _result.setValidEmail(_tmpValidEmail);
            final String _tmpValidPhone;
            _tmpValidPhone = _cursor.getString(_cursorIndexOfValidPhone);
            _result.setValidPhone(_tmpValidPhone);
            final Boolean _tmpNotification1;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotification1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNotification1);
            }
            // The same three-state decode as in the LiveData reader: NULL stays null, 0 gives
            // false, any other integer gives true.
            _tmpNotification1 = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setNotification1(_tmpNotification1);
            final Boolean _tmpNotification2;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNotification2)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNotification2);
            }
            _tmpNotification2 = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setNotification2(_tmpNotification2);
            final Boolean _tmpNotification3;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotification3)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotification3);
            }
            _tmpNotification3 = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setNotification3(_tmpNotification3);
            final Boolean _tmpNotification4;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotification4)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfNotification4);
            }
            _tmpNotification4 = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setNotification4(_tmpNotification4);
            final Boolean _tmpNotification5;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotification5)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfNotification5);
            }
            _tmpNotification5 = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setNotification5(_tmpNotification5);
            final String _tmpVkontakteId;
            _tmpVkontakteId = _cursor.getString(_cursorIndexOfVkontakteId);
            _result.setVkontakteId(_tmpVkontakteId);
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            _result.setGoogleId(_tmpGoogleId);
            final String _tmpInstagramId;
            _tmpInstagramId = _cursor.getString(_cursorIndexOfInstagramId);
            _result.setInstagramId(_tmpInstagramId);
            final String _tmpFacebookId;
            _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
            _result.setFacebookId(_tmpFacebookId);
            final String _tmpOdnoklassnikiId;
            _tmpOdnoklassnikiId = _cursor.getString(_cursorIndexOfOdnoklassnikiId);
            _result.setOdnoklassnikiId(_tmpOdnoklassnikiId);
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            _result.setFileSize(_tmpFileSize);
            final Long _tmpTokenExpiredTimestamp;
            if (_cursor.isNull(_cursorIndexOfTokenExpiredTimestamp)) {
              _tmpTokenExpiredTimestamp = null;
            } else {
              _tmpTokenExpiredTimestamp = _cursor.getLong(_cursorIndexOfTokenExpiredTimestamp);
            }
            _result.setTokenExpiredTimestamp(_tmpTokenExpiredTimestamp);
            final String _tmpTokenExpiredDate;
            _tmpTokenExpiredDate = _cursor.getString(_cursorIndexOfTokenExpiredDate);
            _result.setTokenExpiredDate(_tmpTokenExpiredDate);
            final Long _tmpLoginTime;
            if (_cursor.isNull(_cursorIndexOfLoginTime)) {
              _tmpLoginTime = null;
            } else {
              _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
            }
            _result.setLoginTime(_tmpLoginTime);
          } else {
            _result = null;
          }
          // A Single must deliver a value or an error, so an empty table becomes an
          // EmptyResultSetException sent to onError instead of a null value. Its message ends with
          // the query text, "SELECT * FROM UserEntity".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally also covers the path where the empty-result exception is thrown.
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool when the Callable is garbage collected,
      // which can only happen once no subscription can still run call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
