package com.welvetro.capsule.utils;

import androidx.databinding.ObservableField;

import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.model.user.UserLogModel;

public class DrawerItemUtil {

    /**
     * Types 1 to 4 map to folder created, photo added, video added and object deleted; any other
     * type gives "". Only the ObservableField is null-checked, not the entity inside it.
     */
    public static String getUserAction(UserLogModel userLogModel, ObservableField<LanguageEntity> languageEntity){
        String res = "";
        if (languageEntity == null) return res;
        switch (userLogModel.type){
            case 1: {
                res = LanguageManager.text("Вы создали папку", languageEntity.get());
                break;
            }
            case 2: {
                res = LanguageManager.text("Вы добавили фотографию", languageEntity.get());
                break;
            }
            case 3: {
                res = LanguageManager.text("Вы добавили видеозапись", languageEntity.get());
                break;
            }
            case 4: {
                res = LanguageManager.text("Вы удалили объект", languageEntity.get());
                break;
            }
        }
        return res;
    }

    /**
     * The file title takes precedence over the catalog title; if both are null, the result is "".
     */
    public static String getFileName(UserLogModel userLogModel){
        String fileName = "";
        if (userLogModel.file != null){
            fileName = userLogModel.file.title;
        } else if (userLogModel.catalog != null){
            fileName = userLogModel.catalog.title;
        }
        return fileName;
    }



}
