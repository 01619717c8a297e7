/*
 * Converts between Date and epoch-millisecond Long for Room in both directions. A null in either
 * direction comes back as null, so nullable columns stay null.
 */
package com.lib.room.conver;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
