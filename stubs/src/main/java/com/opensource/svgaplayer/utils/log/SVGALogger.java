// Stand-in for SVGAPlayer-Android's SVGALogger (animation player; not served here): the player's logging switch and sink.
package com.opensource.svgaplayer.utils.log;

public class SVGALogger {

    private static boolean logEnabled;
    private static ILogger logger;

    public static void injectSVGALoggerImp(ILogger logImp) {
        logger = logImp;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    static void debug(String tag, String msg) {
        if (logEnabled && logger != null) {
            logger.debug(tag, msg);
        }
    }

    static void error(String tag, String msg, Throwable error) {
        if (logEnabled && logger != null) {
            logger.error(tag, msg, error);
        }
    }

    /** Entry point for the player's own classes. */
    public static void log(String tag, String msg, Throwable error) {
        if (error == null) {
            debug(tag, msg);
        } else {
            error(tag, msg, error);
        }
    }
}
