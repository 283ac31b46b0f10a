/*
 * Declares Room read queries over the LanguageEntity table on top of BaseDao's writes, and
 * LanguageDao_Impl supplies their bodies.
 */
package com.welvetro.capsule.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.welvetro.capsule.data.database.entity.LanguageEntity;

import io.reactivex.Single;

@Dao
public abstract class LanguageDao implements BaseDao<LanguageEntity>{

    /**
     * COUNT(*) yields one row even for an empty table, so the Single emits 0 there rather than
     * failing.
     */
    @Query("SELECT COUNT (*) FROM LanguageEntity")
    public abstract Single<Integer> checkLanguageSettings();

    @Query("SELECT * FROM LanguageEntity")
    public abstract LiveData<LanguageEntity> languageEntityLiveData();

    @Query("SELECT * FROM LanguageEntity")
    public abstract Single<LanguageEntity> languageEntitySingle();
}
