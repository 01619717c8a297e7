// Stand-in for JiGuang JVerification's JVerifyUIConfig (one-key login through the mobile carrier's
// gateway; not served here): the look of the authorisation page, kept as given (no page is shown).
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real SDK's config, which styles the authorisation page, this one only keeps what the
 * builder was given: no page is drawn from it, and only the privacy list can be read back.
 */
public class JVerifyUIConfig {

    private final Map<String, Object> values;
    private final List<PrivacyBean> privacyBeans;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.values = new HashMap<>(builder.values);
        this.privacyBeans = new ArrayList<>(builder.privacyBeans);
        this.customViews = new ArrayList<>(builder.customViews);
    }

    public List<PrivacyBean> getPrivacyNameAndUrlBeanList() {
        return privacyBeans;
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();
        private final List<PrivacyBean> privacyBeans = new ArrayList<>();
        private final List<View> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(String value) {
            values.put("AuthBGImgPath", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            values.put("NavHidden", value);
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            values.put("NavTransparent", value);
            return this;
        }

        public Builder setStatusBarTransparent(boolean value) {
            values.put("StatusBarTransparent", value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean value) {
            values.put("StatusBarDarkMode", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("LogoHidden", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            values.put("SloganHidden", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            values.put("LogBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            values.put("LogBtnWidth", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.put("LogBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnTextBold(boolean value) {
            values.put("LogBtnTextBold", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("NumberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("NumberSize", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setNumberTextBold(boolean value) {
            values.put("NumberTextBold", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("PrivacyTextSize", value);
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean value) {
            values.put("PrivacyCheckboxHidden", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("PrivacyState", value);
            return this;
        }

        public Builder setPrivacyTextBold(boolean value) {
            values.put("PrivacyTextBold", value);
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean value) {
            values.put("PrivacyTextCenterGravity", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("CheckedImgPath", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setPrivacyStatusBarHidden(boolean value) {
            values.put("PrivacyStatusBarHidden", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            values.put("PrivacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean value) {
            values.put("PrivacyStatusBarColorWithNav", value);
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            values.put("PrivacyWithBookTitleMark", value);
            return this;
        }

        public Builder setPrivacyNavColor(int value) {
            values.put("PrivacyNavColor", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int value) {
            values.put("PrivacyNavTitleTextColor", value);
            return this;
        }

        public Builder setPrivacyStatusBarDarkMode(boolean value) {
            values.put("PrivacyStatusBarDarkMode", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextBold(boolean value) {
            values.put("PrivacyNavTitleTextBold", value);
            return this;
        }

        public Builder setNeedStartAnim(boolean value) {
            values.put("NeedStartAnim", value);
            return this;
        }

        public Builder setNeedCloseAnim(boolean value) {
            values.put("NeedCloseAnim", value);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            privacyBeans.clear();
            if (beans != null) {
                privacyBeans.addAll(beans);
            }
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            values.put("AppPrivacyBaseColor", baseColor);
            values.put("AppPrivacyClauseColor", clauseColor);
            return this;
        }

        /**
         * The Toast argument is ignored and only the flag is kept; the real SDK shows that toast
         * when login is tapped while the privacy box is unchecked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            values.put("HintToast", enable);
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            values.put("PrivacyNavReturnBtn", view);
            return this;
        }

        /**
         * finishFlag and callback are dropped here, while the real SDK calls the callback when the
         * view is clicked and closes the page if finishFlag is set; in this stub the view is only
         * kept and is never shown.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            if (view != null) {
                customViews.add(view);
            }
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
