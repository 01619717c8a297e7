/*
 * Holds process-wide app and device settings as static fields behind getters and setters, plus a
 * fixed set of constants. Most values start empty, zero or false. Some fields are public and can
 * be written directly without going through their setters. Setters do no checks, so a null passed
 * in is returned as null by the matching getter. The three AtomicBoolean flags are shared
 * instances: callers flip them in place through the object the getter returns.
 */
package com.lib.base.constant;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;


public final class AppConfig {

    /**
     * Shared empty default for the string fields below; DEFAULT_DEVICE_ID and DEFAULT_TINKER_ID
     * are both defined as this value.
     */
    public static final String EMPTY_STRING = "";
    private static String phoneCode = EMPTY_STRING;

    public static final String DEFAULT_DEVICE_ID = EMPTY_STRING;
    private static String androidID = EMPTY_STRING;
    /**
     * Public and non-final, so code may assign deviceId directly as well as through setDeviceId;
     * both paths write the same static field.
     */
    public static String deviceId = DEFAULT_DEVICE_ID;

    public static String oaid = DEFAULT_DEVICE_ID;

    public static final String DEFAULT_TINKER_ID = EMPTY_STRING;
    private static String tinkerId = DEFAULT_TINKER_ID;
    private static String newTinkerID = DEFAULT_TINKER_ID;

    /**
     * Read once when the class initialises; setAndroidOSV can later replace it with any value.
     */
    public static int androidOSV = Build.VERSION.SDK_INT;

    /**
     * channel does not start at this value: it starts empty and changes only through setChannel or
     * direct assignment.
     */
    public static final String DEFAULT_CHANNEL = "1000";
    public static String channel = EMPTY_STRING;

    private static String inviteCode = EMPTY_STRING;

    public static int version = 1;
    public static String versionName = "1.0.0";

    /**
     * Defaults to true, so getHasSimCard reports a SIM until setHasSimCard(false) is called.
     */
    private static boolean hasSimCard = true;

    /**
     * Both dimensions are 0 until their setters run, so callers that divide by them need the
     * setters called first.
     */
    private static int screenWidth;
    private static int screenHeight;

    private static boolean haveOpenMain = false;

    /**
     * Fixed at 2; nothing in this class changes it.
     */
    public static final int PHONE_TYPE = 2;

    // 设备型号
    private static String phoneModel = Build.MODEL;
    // 设备品牌
    private static String phoneBrand = Build.BRAND + " " + Build.MODEL;


    /**
     * The only string field with no initial value, so getStartRouterPath returns null until it is
     * set.
     */
    private static String startRouterPath;

    /**
     * Final references, so the same instance lives for the whole process; changes go through set
     * or compareAndSet and are visible across threads.
     */
    public static final AtomicBoolean showNotification = new AtomicBoolean(true);

    // app 当前前后台状态
    public static final AtomicBoolean appOnForeground = new AtomicBoolean(false);

    // 是否正在通话中
    private static final AtomicBoolean callingShow = new AtomicBoolean(false);

    /**
     * Constant strings grouped by prefix into ID, key, secret and certificate-name values; some
     * are empty.
     */
    public static final String GOOGLE_CERT_NAME = "";
    public static final String HW_APP_ID = "YOUR_HW_APP_ID";
    public static final String HW_CERT_NAME = "huawei";
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
    public static final String MI_CERT_NAME = "xiaomi";
    public static final String MZ_APP_ID = "";
    public static final String MZ_APP_KEY = "";
    public static final String MZ_CERT_NAME = "";
    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
    public static final String OPPO_CERT_NAME = "oppo";
    public static final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    public static final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
    public static final String VIVO_CERT_NAME = "vivo";

    /**
     * Private so no instance can be made; all state is static and shared across the process.
     */
    private AppConfig() {
    }

    public static String getPhoneCode() {
        return AppConfig.phoneCode;
    }

    public static void setPhoneCode(String code) {
        AppConfig.phoneCode = code;
    }

    public static String getAndroidID() {
        return AppConfig.androidID;
    }

    public static void setAndroidID(String id) {
        AppConfig.androidID = id;
    }


    public static String getDeviceId() {
        return AppConfig.deviceId;
    }

    public static void setDeviceId(String deviceId) {
        AppConfig.deviceId = deviceId;
    }

    public static String getOaid() {
        return AppConfig.oaid;
    }

    public static void setOaid(String oaid) {
        AppConfig.oaid = oaid;
    }

    public static String getTinkerId() {
        return AppConfig.tinkerId;
    }

    public static void setTinkerId(String id) {
        AppConfig.tinkerId = id;
    }

    public static String getNewTinkerID() {
        return AppConfig.newTinkerID;
    }

    public static void setNewTinkerID(String val) {
        AppConfig.newTinkerID = val;
    }

    /**
     * Returns the SDK level read at class load unless setAndroidOSV has since replaced it.
     */
    public static int getAndroidOSV() {
        return AppConfig.androidOSV;
    }

    public static void setAndroidOSV(int androidOSV) {
        AppConfig.androidOSV = androidOSV;
    }

    public static String getChannel() {
        return AppConfig.channel;
    }

    public static void setChannel(String channel) {
        AppConfig.channel = channel;
    }

    public static String getInviteCode() {
        return AppConfig.inviteCode;
    }

    public static void setInviteCode(String code) {
        AppConfig.inviteCode = code;
    }

    public static int getVersion() {
        return AppConfig.version;
    }



    public static void setVersion(int version) {
        AppConfig.version = version;
    }

    public static String getVersionName() {
        return AppConfig.versionName;
    }

    public static void setVersionName(String versionName) {
        AppConfig.versionName = versionName;
    }

    public static boolean getHasSimCard() {
        return AppConfig.hasSimCard;
    }

    public static void setHasSimCard(boolean hasSimCard) {
        AppConfig.hasSimCard = hasSimCard;
    }

    public static int getScreenWidth() {
        return AppConfig.screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        AppConfig.screenWidth = screenWidth;
    }

    public static int getScreenHeight() {
        return AppConfig.screenHeight;
    }

    public static void setScreenHeight(int screenHeight) {
        AppConfig.screenHeight = screenHeight;
    }

    public static boolean getHaveOpenMain() {
        return AppConfig.haveOpenMain;
    }

    public static void setHaveOpenMain(boolean haveOpenMain) {
        AppConfig.haveOpenMain = haveOpenMain;
    }

    public static String getPhoneModel() {
        return AppConfig.phoneModel;
    }

    public static void setPhoneModel(String phoneModel) {
        AppConfig.phoneModel = phoneModel;
    }

    public static String getPhoneBrand() {
        return AppConfig.phoneBrand;
    }

    public static void setPhoneBrand(String phoneBrand) {
        AppConfig.phoneBrand = phoneBrand;
    }

    public static String getStartRouterPath() {
        return AppConfig.startRouterPath;
    }

    public static void setStartRouterPath(String startRouterPath) {
        AppConfig.startRouterPath = startRouterPath;
    }

    /**
     * Returns the live shared flag rather than a copy, so writes through it change the flag for
     * every caller.
     */
    public static AtomicBoolean getShowNotification() {
        return AppConfig.showNotification;
    }

    public static AtomicBoolean getAppOnForeground() {
        return AppConfig.appOnForeground;
    }

    /**
     * callingShow is private, so this getter is the only way to reach it from outside the class.
     */
    public static AtomicBoolean getCallingShow() {
        return AppConfig.callingShow;
    }
}
