/*
 * Looks up the stored help notification state for one user.
 */
package com.welvetro.capsule.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.welvetro.capsule.data.database.entity.HelpNotificationEntity;

import io.reactivex.Maybe;

@Dao
public abstract class HelpNotificationDAO implements BaseDao<HelpNotificationEntity> {
    /**
     * The Maybe completes empty when no row has this userId.
     */
    @Query("SELECT * FROM HelpNotificationEntity WHERE userId = :id ")
    public abstract Maybe<HelpNotificationEntity> getUserNotificationState(Integer id);
}
