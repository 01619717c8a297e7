/*
 * Maps any Throwable to an ApiException by testing its runtime type against fixed groups in a set
 * order: parse, then HTTP or connection, then SSL, then timeout. The first group that matches
 * decides the Error code, and the original throwable becomes the cause. An unmatched input that is
 * already an ApiException is returned as is, and anything else becomes Error.UNKNOWN.
 */
package app.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lib.network.Error;
import com.lib.network.exception.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Converts common exceptions into {@link ApiException} models.
 */
public final class ErrorConverter {
    /**
     * Null input still yields an ApiException with Error.UNKNOWN and a null cause, so callers
     * never get null back.
     */
    public static ApiException to(Throwable e) {
        if (e != null) {
            if (isConvertError(e)) {
                return new ApiException(Error.PARSE_ERROR, e);
            } else if (isHttpError(e)) {
                return new ApiException(Error.NETWORK_ERROR, e);
            } else if (isSSLError(e)) {
                return new ApiException(Error.SSL_ERROR, e);
            } else if (isTimeoutError(e)) {
                return new ApiException(Error.TIMEOUT_ERROR, e);
            } else {
                // Already an ApiException, but don't wrap it again
                return e instanceof ApiException ? (ApiException) e : new ApiException(Error.UNKNOWN, e);
            }
        } else {
            return new ApiException(Error.UNKNOWN, e);
        }
    }

    /**
     * instanceof also matches subclasses, so a subclass of any of these parse types is reported as
     * PARSE_ERROR.
     */
    private static boolean isConvertError(Throwable e) {
        return e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException;
    }

    private static boolean isHttpError(Throwable e) {
        return e instanceof HttpException || e instanceof ConnectException;
    }

    private static boolean isSSLError(Throwable e) {
        return e instanceof SSLException;
    }

    /**
     * UnknownHostException, a failed host lookup, is grouped here with the two timeout types and
     * so is reported as TIMEOUT_ERROR.
     */
    private static boolean isTimeoutError(Throwable e) {
        return e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException;
    }
}
