/*
 * Runs an Alipay payment for one order string and reports the outcome. startPay starts a new
 * thread that calls the SDK's blocking payV2 and posts the result map to a main-looper Handler.
 * The Handler maps resultStatus to the PayCallback and posts two EventBus events. The order info
 * and the callback have to be set before the thread reads them.
 */
package app.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.lib.base.utils.LogUtils;
import com.lib.common.eventbus.AliPayEvent;
import com.lib.common.eventbus.PayActionEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AliPayManager {

    public final Activity activity;

    public AliPayManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Defaults to empty, which is what payV2 receives if setOrderInfo is never called.
     */
    public String orderInfo = "";


    public AliPayManager setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    /**
     * May stay null; each branch in the handler checks it before calling.
     */
    public PayCallback callback;

    public AliPayManager setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 支付宝返回状态码
     * 9000    订单支付成功
     * 8000    支付结果确认中
     * 其它    其它支付错误
     */


    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 18) {
                PayResult payResult = new PayResult(msg.obj.toString());
                LogUtils.d("支付宝支付成功：" + msg.obj.toString());
                payResult.getResult();
                // The message object is the map that payV2 produced in pay().
                Map<String, String> result = (HashMap<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                LogUtils.d("resultStatus: " + resultStatus);
                // A missing resultStatus returns before any callback runs or any event is posted.
                if (resultStatus == null) return;
                switch (resultStatus) {
                    case "9000": {
                        if (callback != null) {
                            LogUtils.d("支付宝支付成功：" + msg.obj.toString());
                            callback.onSuccess();
                        }
                        break;
                    }
                    case "8000": {
                        if (callback != null) {
                            callback.onConfirming("支付结果确认中");
                        }
                        break;
                    }
                    default: {
                        if (callback != null) {
                            callback.onFailed("支付失败");
                        }

                        break;
                    }
                }
                // Both events are posted for every non-null status, after the callback branch,
                // whether or not a callback is set.
                EventBus.getDefault().post(new AliPayEvent(resultStatus));
                EventBus.getDefault().post(new PayActionEvent(1));
            }
        }
    };

    private void pay() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the SDK returns, which is why it runs on the thread that startPay
        // started.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 18;
        msg.obj = result;
        // Sending the result to the main-looper handler moves the callbacks and events onto the UI
        // thread.
        handler.sendMessage(msg);
    }


    /**
     * Each call starts its own thread, so two calls run pay() twice.
     */
    public void startPay() {
        Runnable payRunnable = this::pay;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayCallback {

        void onSuccess();

        void onConfirming(String msg);

        void onFailed(String msg);

    }
}
