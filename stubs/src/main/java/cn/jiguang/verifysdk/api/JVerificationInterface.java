// Stand-in for JiGuang JVerification's JVerificationInterface (one-key login through the mobile
// carrier's gateway; not served here). Verification is always available; the authorisation page
// is not drawn: loginAuth reports it opened with the privacy box checked, then completes (6000)
// with a login token for the number that the setting names, the system property
// "stubs.jverify.number" (default 13800000000). The token is that number, for the app's server to
// look up. Callbacks run on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    public static final String PROP_NUMBER = "stubs.jverify.number";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;
    private static AuthPageEventListener openPageListener;

    /** The SDK starts at once: 8000 is its code for a successful init. */
    public static void init(Context context, final RequestCallback<String> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(8000, "init success"));
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(7000, "preLogin success"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final AuthPageEventListener pageListener = settings == null ? null : settings.getAuthPageEventListener();
        final boolean autoFinish = settings == null || settings.getAutoFinish();
        final String token = System.getProperty(PROP_NUMBER, "13800000000");
        MAIN.post(() -> {
            openPageListener = pageListener;
            if (pageListener != null) {
                pageListener.onEvent(2, "auth page opened");
                pageListener.onEvent(6, "privacy checked");
                pageListener.onEvent(8, "login button clicked");
            }
            if (listener != null) {
                listener.onResult(6000, token, "CM");
            }
            if (autoFinish) {
                dismissLoginAuthActivity();
            }
        });
    }

    public static void dismissLoginAuthActivity() {
        final AuthPageEventListener pageListener = openPageListener;
        openPageListener = null;
        if (pageListener != null) {
            MAIN.post(() -> pageListener.onEvent(1, "auth page closed"));
        }
    }
}
