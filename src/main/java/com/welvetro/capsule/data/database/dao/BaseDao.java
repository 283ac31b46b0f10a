package com.welvetro.capsule.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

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
     * Updates the row with the same primary key; with ABORT a constraint conflict fails with
     * a constraint error.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(T obj);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateIgnore(T obj);

    @Delete
    void delete(T obj);
}
