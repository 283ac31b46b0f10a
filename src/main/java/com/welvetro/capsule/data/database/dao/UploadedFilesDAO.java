/*
 * Declares Room reads of UploadFileTable as Maybe lists. getUploadFiles picks the query: a null
 * catalogID selects root files with NULL folderId, and any other value selects that folder's
 * files.
 */
package com.welvetro.capsule.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.welvetro.capsule.data.database.entity.UploadFileEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class UploadedFilesDAO implements BaseDao<UploadFileEntity> {

    @Transaction
    public Maybe<List<UploadFileEntity>> getUploadFiles(Integer catalogID){
        // Null needs the IS NULL query, because folderId = NULL is never true in SQL.
        if (catalogID == null) {
            return uploadedRootFilesMaybe();
        }
        else
            return uploadFilesMaybe(catalogID);
    }

    @Query("SELECT * FROM UploadFileTable")
    public abstract Maybe<List<UploadFileEntity>> uploadFilesMaybe();

    @Query("SELECT * FROM UploadFileTable WHERE folderId =?")
    public abstract Maybe<List<UploadFileEntity>> uploadFilesMaybe(Integer catalogID);

    @Query("SELECT * FROM UploadFileTable WHERE folderId IS NULL")
    public abstract Maybe<List<UploadFileEntity>> uploadedRootFilesMaybe();
}
