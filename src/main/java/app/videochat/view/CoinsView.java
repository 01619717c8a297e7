/*
 * Callback contract for a video-chat screen that reacts to coin shortages on outgoing and incoming
 * calls, wealth updates, coin refreshes and user info. DefaultImpls lets callers leave out the
 * interval argument of the two shortage callbacks.
 */
package app.videochat.view;

import app.mvp.BaseView;

import com.lib.common.bean.UserWealthBean;
import com.lib.common.videochat.bean.VideoChatUserInfoBean;

public interface CoinsView extends BaseView {

    /**
     * 主动呼叫余额不足
     */
    void positiveCoinsNotEnoughCountDown(int reqCoins, int interval);

    /**
     * 被呼叫余额不足
     */
    void passiveCoinsNotEnoughCountDown(int reqCoins, int interval);


    void onWealthUpdated(UserWealthBean userWealthBean);

    void onCoinsRefreshed();

    void onUserInfo(VideoChatUserInfoBean bean);

    public static final class DefaultImpls {

        /**
         * @param interval 倒计时间隔，缺省为 0
         */
        public static void passiveCoinsNotEnoughCountDown(CoinsView view, int reqCoins, int interval, int mask, Object marker) {
            // A non-null marker is rejected. Bit 2 of mask means interval was left out. For
            // example, mask 2 with interval 15 forwards interval 0 to the view, while mask 0
            // forwards 15 unchanged.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " +
                        "passiveCoinsNotEnoughCountDown" + "");
            } else {
                if ((mask & 2) != 0) {
                    interval = 0;
                }

                view.passiveCoinsNotEnoughCountDown(reqCoins, interval);
            }
        }

        /**
         * Same mask and marker rules as the incoming-call variant, applied to the outgoing-call
         * shortage callback.
         */
        public static void positiveCoinsNotEnoughCountDown(CoinsView view, int reqCoins, int interval, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: positiveCoinsNotEnoughCountDown");
            } else {
                if ((mask & 2) != 0) {
                    interval = 0;
                }

                view.positiveCoinsNotEnoughCountDown(reqCoins, interval);
            }
        }
    }
}
