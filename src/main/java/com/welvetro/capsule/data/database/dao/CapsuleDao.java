/*
 * Reads, observes and clears the capsule table, and inherits the insert, update and delete methods
 * that BaseDao declares for CapsuleEntity.
 */
package com.welvetro.capsule.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.welvetro.capsule.data.database.entity.CapsuleEntity;

import io.reactivex.Single;

/**
 * Предоставляет доступ к {@link CapsuleEntity} данным
 */
@Dao
public abstract class CapsuleDao implements BaseDao<CapsuleEntity> {
    /**
     * Both queries have no WHERE clause; the implementation maps only the first row returned.
     */
    @Query("SELECT * FROM CapsuleEntity")
    public abstract Single<CapsuleEntity> capsuleSingle();

    @Query("SELECT * FROM CapsuleEntity")
    public abstract LiveData<CapsuleEntity> capsule();

    @Query("DELETE FROM CapsuleEntity")
    public abstract void cleanTable();
}
