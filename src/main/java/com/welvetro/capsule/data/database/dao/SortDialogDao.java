package com.welvetro.capsule.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.welvetro.capsule.data.database.entity.SortDialogEntity;

import io.reactivex.Single;

@Dao
public abstract class SortDialogDao implements BaseDao<SortDialogEntity> {

    /**
     * Matches the row whose id equals target; when none match, the LiveData emits null.
     */
    @Query("SELECT * FROM SortDialogEntity WHERE id =:target")
    public abstract LiveData<SortDialogEntity> sortModelLiveData(int target);

    @Query("SELECT * FROM SortDialogEntity WHERE id =:target")
    public abstract Single<SortDialogEntity> sortModelSingle(int target);

    /**
     * Removes every row, whatever its id.
     */
    @Query("DELETE FROM SortDialogEntity")
    public abstract void clearTable();
}
