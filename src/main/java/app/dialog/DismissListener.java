/*
 * Declares a one-method callback, onDismiss, fired with no arguments.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
