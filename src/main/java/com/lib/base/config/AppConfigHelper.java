/*
 * Keeps one AppConfigBean in a static field and stores it through SPUtils under a fixed key, so it
 * is still there after a restart. getConfig fills the field from storage the first time it is
 * found null. Each getter calls getConfig and then reads one field of the bean, returning null
 * when no config exists. A few getters build on that value, adding query parameters, choosing a
 * field by the user's gender, or falling back to a fixed address when the field is empty.
 */
package com.lib.base.config;

import android.text.TextUtils;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.SPUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.activity.AppContextHolder;

public final class AppConfigHelper {
    private static final String SP_CONFIG_BEAN = "config_bean";

    /**
     * Stays null until saveConfig runs or getConfig loads something, and is shared by every
     * getter.
     */
    private static AppConfigBean mAppConfigBean;
    public static final AppConfigHelper INSTANCE = new AppConfigHelper();

    private AppConfigHelper() {
    }

    /**
     * Writes to memory and to storage, so later getters and a new process both see this bean.
     */
    public static void saveConfig(AppConfigBean appConfigBean) {
        mAppConfigBean = appConfigBean;
        SPUtils.saveObject( AppContextHolder.getContext(), SP_CONFIG_BEAN, appConfigBean);
    }

    public static AppConfigBean getConfig() {
        if ( mAppConfigBean == null ) {
            // If the load yields null the field stays null, so each later getter call tries to
            // load again.
            mAppConfigBean = SPUtils.getObject( AppContextHolder.getContext(),SP_CONFIG_BEAN,AppConfigBean.class );
        }
        return mAppConfigBean;
    }

    public static String getAllowanceUrl() {
        // Called only to fill the cache. The getters read mAppConfigBean directly, so the return
        // value is ignored.
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM5();
        }
        return result;
    }

    public static Integer getAppHeartMsgSendInterval() {
        getConfig();
        Integer result = null;
        if (mAppConfigBean != null) {
            // Turns seconds into milliseconds: an M16 of 30 gives 30000.
            result = mAppConfigBean.getM16() * 1000;
        }
        return result;
    }

    public static String getCardMsgUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM8();
        }
        return result;
    }

    public static String getCardVideoUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM9();
        }
        return result;
    }

    public static String getCharmUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM10();
        }
        return result;
    }

    public static String getCoinsExchangeUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM28();
        }
        return result;
    }

    public static String getDefraudUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM27();
        }
        return result;
    }

    public static String getEarningsReportDetailUrl(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        getConfig();
        StringBuilder builder = new StringBuilder();
        // Without a config, StringBuilder appends the text "null", so the result is "null&date="
        // followed by the date.
        builder.append( mAppConfigBean != null ? mAppConfigBean.getM29() : null);
        return builder.append( "&date=" ).append( date ).toString();
    }

    public static String getEarningsUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM6();
        }
        return result;
    }

    public static String getFraudPreventionReminders1() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM23();
        }
        return result;
    }

    public static String getFraudPreventionReminders2() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM24();
        }
        return result;
    }

    public static String getFraudPreventionTip() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM22();
        }
        return result;
    }

    public static String getGreenUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM26();
        }
        return result;
    }

    public static String getGuildManagerUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM14();
        }
        return result;
    }

    public static String getIntimateIntroUrl(String reluserid) {
        Intrinsics.checkNotNullParameter(reluserid, "reluserid");
        getConfig();
        String url =
                mAppConfigBean != null ? mAppConfigBean.getM21() : null;
        // A missing field becomes "", so the result is just "?reluserid=" plus the id.
        if (url == null) {
            url = "";
        }
        // Picks the separator by whether a query already exists: "a?x=1" with id "7" gives
        // "a?x=1&reluserid=7", and "a" gives "a?reluserid=7".
        return StringsKt.contains(url, "?", false) ? url + "&reluserid=" + reluserid : url + "?reluserid=" + reluserid;
    }

    public static String getInviteUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM3();
        }
        return result;
    }

    public static String getQQCustomerServiceNumber() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM12();
        }
        return result;
    }

    public static String getQQCustomerServiceUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM13();
        }
        return result;
    }

    public static String getQXGiftUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM7();
        }
        return result;
    }

    public static String getRechargeAgreementUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM2();
        }
        return result;
    }

    public static String getRichesUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM11();
        }
        return result;
    }

    public static String getSuperVipUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM20();
        }
        return result;
    }

    public static String getSweetIntroUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM25();
        }
        return result;
    }

    public static String getTaskCenterUrl() {
        getConfig();
        // UserHelper.wasMale() picks the field: true reads M17, false reads M15. Either way the
        // result is null when no config is loaded.
        return UserHelper.wasMale() ? mAppConfigBean != null ? mAppConfigBean.getM17() : null : mAppConfigBean != null ? mAppConfigBean.getM15() : null;
    }

    public static String getTrumpetUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM19();
        }
        return result;
    }

    public static String getUserAgreementUrl() {
        getConfig();
        final String mUrl;
        if (mAppConfigBean != null)
            mUrl = mAppConfigBean.getM0();
        else
            mUrl = null;

        // TextUtils.isEmpty is true for both null and "", so a missing config or an empty M0
        // returns the fixed fallback address.
        return TextUtils.isEmpty( mUrl ) ? "https://h5.app.example/userAgreement" : mUrl;
    }

    public static String getUserPrivacyUrl() {
        getConfig();
        final String mUrl;
        if (mAppConfigBean != null)
            mUrl = mAppConfigBean.getM1();
        else
            mUrl = null;

        // Follows the same fallback rule as the user agreement, but reads M1 and uses its own
        // fixed address.
        return TextUtils.isEmpty( mUrl ) ? "https://h5.app.example/privacyAgreement" : mUrl;
    }

    public static String getVCPriceUrl() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM4();
        }
        return result;
    }

    /**
     * Returns null when no config is loaded, and the value of M18 otherwise.
     */
    public static String getWithDrawIntro() {
        getConfig();
        String result = null;
        if (mAppConfigBean != null) {
            result = mAppConfigBean.getM18();
        }
        return result;
    }
}
