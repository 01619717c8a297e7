// Stand-in for the Qiniu SenseTime plugin's Logger (vendor beauty plugin with OpenGL helpers, not served here): formatted lines to the Android log.
package com.qiniu.sensetimeplugin.log;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

public class Logger {

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /** A format that does not fit its arguments is logged as it is, followed by them. */
    private static String format(String format, Object... args) {
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format + " " + Arrays.toString(args);
        }
    }
}
