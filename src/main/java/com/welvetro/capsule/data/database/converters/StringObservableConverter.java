package com.welvetro.capsule.data.database.converters;

import androidx.databinding.ObservableField;
import androidx.room.TypeConverter;

/**
 * Конвертер для устоновки значения {@code ObservableField<String>} в {@code String} и обратно
 */
public class StringObservableConverter {
    /**
     * Stores the held value; an empty field is written to the column as NULL.
     */
    @TypeConverter
    public String fromObservable(ObservableField<String> obj) {
        return obj.get();
    }

    /**
     * A NULL column gives a field holding null, not a null field.
     */
    @TypeConverter
    public ObservableField<String> toObservable(String obj) {
        return new ObservableField<>(obj);
    }
}
