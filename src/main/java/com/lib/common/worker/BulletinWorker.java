/*
 * Background WorkManager task that fetches bulletins for a logged-in user and stores them as
 * system messages. doWork logs its id and inputs, then, if a login exists, subscribes to the
 * bulletin request and blocks on a one-count latch until the stream completes or fails. Each
 * emitted list goes through onBulletinsLoaded, which converts the bulletins to message entities
 * with a timestamp, inserts them through the DAO of the database taken in the constructor, and
 * posts a system-change event.
 */
package com.lib.common.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ChatApi;

import app.network.ResponseTransformers;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.DateUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.bean.BulletinMessage;
import com.lib.common.bean.BulletinMessageKt;
import com.lib.common.eventbus.ChatMessageEvent;
import com.lib.network.APIClient;
import com.lib.room.AppDatabase;
import com.lib.room.dao.SystemMsgDao;
import com.lib.room.entity.SystemMessageEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BulletinWorker extends Worker {
    static {
        new Companion(null);
    }

    /**
     * Shared database instance taken from AppDatabase in the constructor; getSystemMsgDao reads
     * its DAO on each call.
     */
    public final AppDatabase database;

    public final SystemMsgDao getSystemMsgDao() {
        return database.getSystemMsgDao();
    }

    public BulletinWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        database = AppDatabase.Companion.getInstance();
    }

    /**
     * The returned result is always success with fixed output data. It does not depend on the
     * login state; for a logged-in user it is returned once the bulletin request has ended
     * (stored, empty or failed).
     */
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();

        Intrinsics.checkNotNullExpressionValue(inputData, "inputData");
        // Logs the worker id, the two string inputs (null if absent) and the current thread id.
        String logMessage = String.format("Worker id:%s, input_param1:%s，input_param2:%s，threadId:%d", Arrays.copyOf(new Object[]{this.getId(), inputData.getString("input_param1"), inputData.getString("input_param2"),
                Thread.currentThread().getId()}, 4));
        Intrinsics.checkNotNullExpressionValue(logMessage, "format(format, *args)");
        LogUtils.d("BulletinWorker", logMessage);
        if (UserHelper.loginSuccess()) {
            // Only the completion and error callbacks release the latch, and emitted lists are
            // handled before completion can release it.
            final CountDownLatch latch = new CountDownLatch(1);
            ChatApi.DefaultImpls.requestBulletinData$default(APIClient.Companion.getInstance().createService(ChatApi.class), null, 1, null).compose(ResponseTransformers.ioToIoTransformer()).compose(ResponseTransformers.unwrapTransformer()).subscribe(
                    it -> onBulletinsLoaded((List<BulletinMessage>) it),
                    it -> {
                        logLoadError((Throwable) it);
                        latch.countDown();
                    },
                    latch::countDown);
            try {
                // Blocking here is allowed because Worker.doWork runs on a background thread; the
                // worker's result waits for the request to end.
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag and falls through to the same
                // success result.
                Thread.currentThread().interrupt();
            }
        }

        Data outputData = (new Data.Builder()).putString("output_param1", "output_value1").putString("output_param2", "output_value2").build();
        Intrinsics.checkNotNullExpressionValue(outputData, "Builder()\n            .p…e2\")\n            .build()");
        Result result = Result.success(outputData);
        Intrinsics.checkNotNullExpressionValue(result, "success(outputData)");
        return result;
    }

    private final void onBulletinsLoaded(List<BulletinMessage> it) {
        long myUserId = UserHelper.getUserId();
        List<SystemMessageEntity> messageEntities = (List) (new ArrayList());
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Iterator iterator = it.iterator();

        while (iterator.hasNext()) {
            BulletinMessage bulletinMessage = (BulletinMessage) iterator.next();
            // An update time that converts to zero or less is replaced by the current time; e.g. a
            // stamp of 0 becomes System.currentTimeMillis().
            long bulletinTime = DateUtils.dateToStampTime(bulletinMessage.getUpdate_time());
            SystemMessageEntity systemMessageEntity = BulletinMessageKt.asSystemMessageEntity(bulletinMessage, myUserId);
            if (bulletinTime <= 0L) {
                bulletinTime = System.currentTimeMillis();
            }

            systemMessageEntity.setTime(bulletinTime);
            messageEntities.add(systemMessageEntity);
        }

        // An empty list inserts nothing and posts no event.
        if (!it.isEmpty()) {
            this.getSystemMsgDao().insertMessageList(messageEntities);
            this.postChatEvent();
        }

    }

    private static final void logLoadError(Throwable throwable) {
        LogUtils.d("BulletinWorker", " onError  throwable :" + throwable);
    }

    public final void postChatEvent() {
        // The event has type MSG_SYSTEM_CHANGE and zero in every other field; it is posted to
        // subscribers of the default EventBus.
        ChatMessageEvent event = new ChatMessageEvent(ChatMessageEvent.MSG_SYSTEM_CHANGE, 0, 0L, 0L, 0L, 0L);
        EventBus.getDefault().post(event);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
