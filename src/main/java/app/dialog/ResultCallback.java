/*
 * Reports an operation's outcome: onSuccess with no data, onError with a message.
 */
package app.dialog;

public interface ResultCallback {
    void onSuccess();
    void onError(String error);
}
