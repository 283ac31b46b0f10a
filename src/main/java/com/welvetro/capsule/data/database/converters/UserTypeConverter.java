package com.welvetro.capsule.data.database.converters;

import androidx.room.TypeConverter;

import com.welvetro.capsule.data.model.user.UserAreaModel;
import com.google.gson.Gson;

/**
 * Конвертер для хранения типа {@link UserAreaModel}.
 * Хранится в насстоящий момент в виде сериализованного Json.
 */
public class UserTypeConverter {
    /**
     * Stored as Gson JSON text, with a new Gson built on each call.
     */
    @TypeConverter
    public String fromUserArea(UserAreaModel obj) {
        return new Gson().toJson(obj);
    }

    @TypeConverter
    public UserAreaModel toUserArea(String obj) {
        // Gson maps JSON keys to field names, so renaming a field in UserAreaModel stops stored
        // values from reading back into it.
        return new Gson().fromJson(obj, UserAreaModel.class);
    }
}
