/*
 * Gson-bound time value holding a date string with its timezone fields. convertToLong hands the
 * date to TimeUtil with the pattern "yyyy-MM-dd HH:mm:ss.SSS".
 */
package com.welvetro.capsule.data.model;

import com.welvetro.capsule.utils.TimeUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TimeModel {
    private String date;
    @Expose
    @SerializedName("timezone_type")
    private Integer timezoneType;
    private String timezone;

    public Long convertToLong() {
        return TimeUtil.convertStringToLong(date, "yyyy-MM-dd HH:mm:ss.SSS");
    }
}
