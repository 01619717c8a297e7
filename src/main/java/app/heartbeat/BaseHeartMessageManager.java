/*
 * Drives periodic heartbeat messages over the NIM SDK. start() posts a tick on the main-thread
 * Handler, and each tick re-arms itself for the next whole second of uptime. It sends once the
 * subclass interval has passed since lastSendTime. Subclasses supply only the interval and the
 * JSON payload. stop() cancels the pending tick and clears lastSendTime, so a later start times a
 * fresh interval.
 */
package app.heartbeat;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lib.base.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class BaseHeartMessageManager {

    public final Handler handler;
    /**
     * Uptime in ms of the last send. 0 means no tick has run since start or stop, and the first
     * tick sets it to now, so the first heartbeat goes out one full interval after start, not at
     * once.
     */
    public long lastSendTime;

    public final Runnable tickTask;

    public BaseHeartMessageManager() {
        this.handler = new Handler(Looper.getMainLooper());
        this.tickTask =  () -> {
            BaseHeartMessageManager.tick(BaseHeartMessageManager.this);
        };
    }

    // Reschedules itself on the next whole second and sends a heartbeat once the interval has elapsed
    public static final void tick(BaseHeartMessageManager manager) {
        long now = SystemClock.uptimeMillis();
        long lastTime = manager.lastSendTime ;
        if (lastTime == 0) {
            manager.lastSendTime = now;
        }
        long oneSecond = 1000;
        // Example: now = 12,345 gives 1000 - 345 = 655, so the next tick fires at 13,000.
        // Rescheduling before sending keeps the loop alive even if sending throws.
        manager.scheduleAt( (oneSecond - (now % oneSecond)) + now);
        if (now - manager.lastSendTime >= manager.getIntervalMillis()) {
            // The timestamp is updated before the send, so the next send waits a full interval
            // whatever the outcome of this one.
            manager.lastSendTime = now;
            manager.sendHeartMessage();
        }
    }

    public final void scheduleAt(long nextUpTime) {
        this.handler.postAtTime(this.tickTask, nextUpTime);
    }

    public final void sendHeartMessage() {
        IMMessage msg =
                MessageBuilder.createCustomMessage("0", SessionTypeEnum.P2P, getHeartMessageContent(), null);
        msg.setEnv("heart");
        // The result is only logged. A failed send is not retried and waits for the next interval.
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The logged payload is rebuilt here, so it can differ from what was sent if the
                // user id or foreground state changed in between.
                LogUtils.d("BaseHeartMessageManager", "发送心跳消息成功: " + BaseHeartMessageManager.this.getHeartMessageContent());
            }
            @Override
            public void onFailed(int code) {
                LogUtils.d("BaseHeartMessageManager", "发送心跳消息失败：code: " + code + " : " + BaseHeartMessageManager.this.getHeartMessageContent());
            }
            @Override
            public void onException(Throwable exception) {
                LogUtils.d("BaseHeartMessageManager", "发送心跳消息异常：exception: " + (exception == null ? null : exception.getMessage()) + " : " + BaseHeartMessageManager.this.getHeartMessageContent());
            }
        });
    }

    public void start() {
        // Clearing first means only one tick chain runs, even when start is called repeatedly.
        stop();
        this.handler.post(this.tickTask);
    }

    public final void stop() {
        this.handler.removeCallbacks(this.tickTask);
        this.lastSendTime = 0;
    }

    public abstract int getIntervalMillis();

    public abstract String getHeartMessageContent();
}
