/*
 * Converts between server date strings, epoch timestamps in seconds and display strings using
 * SimpleDateFormat. Long inputs are seconds, multiplied by 1000 for Date, and unparseable strings
 * give "" rather than an exception.
 */
package com.welvetro.capsule.utils;

import androidx.databinding.ObservableField;

import com.welvetro.capsule.data.database.entity.LanguageEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class TimeUtil {

    public static String convertFileTime(long timestamp) {
        return convertFileTime(timestamp, "yyyy.MM.dd");
    }

    /**
     * Uses the device's default locale and time zone, so the same second count can show a
     * different day in different zones.
     */
    public static String convertFileTime(long timestamp, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(timestamp * 1000));
    }

    /**
     * Reads the string in the device's zone, unlike formatChatMessageTime, which reads it as UTC.
     * Input not matching yyyy-MM-dd HH:mm:ss.SSS gives "".
     */
    public static String convertFileTime(String dateTime) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Long timestamp = convertStringToLong(dateTime, "yyyy-MM-dd HH:mm:ss.SSS");
        if (timestamp == null) {
            return "";
        } else {
            return dateFormat.format(new Date(timestamp * 1000));
        }
    }

    /**
     * Returns "" when no language is set. An English language forces the English locale, otherwise
     * the device locale is used, giving the day number and the full month name.
     */
    public static String convertDrawerTime(long timestamp, ObservableField<LanguageEntity> language) {
        if (language == null || language.get() == null) {
            return "";
        }
        Locale locale = Locale.getDefault();
        if (Objects.requireNonNull(language.get()).isEnglish()) {
            locale = Locale.ENGLISH;
        }
        DateFormat dateFormat = new SimpleDateFormat("d MMMM", locale);
        return dateFormat.format(new Date(timestamp * 1000));
    }

    /**
     * Returns whole seconds, so milliseconds such as .999 are dropped. Returns null for
     * unparseable or null input, since the parse exception is caught.
     */
    public static Long convertStringToLong(String dateString, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date d = f.parse(dateString);
            return d.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reorders a dd.MM.yyyy date into yyyy.MM.dd by a round trip through seconds in the default
     * zone; bad input gives "".
     */
    public static String convertCreateCapsuleTime(String timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Long longTime = convertStringToLong(timestamp, "dd.MM.yyyy");
        if (longTime == null) {
            return "";
        } else {
            return dateFormat.format(new Date(longTime * 1000));
        }
    }

    /**
     * Reads the timestamp as UTC and shows it in the device zone as 12-hour time; the US locale
     * keeps the AM/PM markers in English.
     */
    public static String formatChatMessageTime(String timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd hh:mm a", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Long longTime = null;
        try {
            Date d = sdf.parse(timestamp);
            longTime = d.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (longTime == null) {
            return "";
        } else {
            return dateFormat.format(new Date(longTime * 1000));
        }
    }
}
