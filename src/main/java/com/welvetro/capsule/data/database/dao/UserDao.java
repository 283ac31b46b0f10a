/*
 * Declares Room operations on the User table: reading the user as LiveData or as a Single, and
 * deleting every row; UserDao also implements BaseDao<UserEntity>.
 */
package com.welvetro.capsule.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.welvetro.capsule.data.database.entity.UserEntity;

import io.reactivex.Single;

@Dao
public abstract class UserDao implements BaseDao<UserEntity> {

    @Query("select * from User")
    public abstract LiveData<UserEntity> userEntityLiveData();

    @Query("select * from User")
    public abstract Single<UserEntity> userEntitySingle();

    @Query("DELETE FROM User")
    public abstract void cleanTable();
}
