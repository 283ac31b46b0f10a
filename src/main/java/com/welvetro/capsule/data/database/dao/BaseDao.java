package com.welvetro.capsule.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Базовый инетфейс для всех ДАО классов.
 * Унифицирует методы по изменению таблицы.
 * Для чтения DAO классы используют акнотацию {@link androidx.room.Query}
 */
public interface BaseDao<T> {

    /**
     * REPLACE: a row with the same primary key is removed and the new one written in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<T> obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertIgnore(T obj);

    /**
     * This is an insert with ABORT, so an existing primary key fails with a constraint error
     * instead of updating the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void update(T obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void updateIgnore(T obj);

    @Delete
    void delete(T obj);
}
