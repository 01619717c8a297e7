/*
 * Background WorkManager job. For a logged-in user it reads the user's latest chat record from
 * Room and asks MessageProvider for the IM message with that uuid, then passes the first hit to
 * handleMessage. The message query is asynchronous: doWork registers the callback and returns at
 * once, so the Result it returns never depends on the query. Input and output travel as
 * WorkManager Data under fixed keys.
 */
package com.lib.common.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lib.base.user.UserHelper;
import com.lib.base.utils.LogUtils;
import com.lib.room.AppDatabase;
import com.lib.room.entity.ChatInfoEntity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.lib.common.third.chat.provider.MessageProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NotImplementedError;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageWorker extends Worker {
    /**
     * Database singleton, fetched once when each worker instance is constructed.
     */
    public final AppDatabase database = AppDatabase.Companion.getInstance();

    static {
        new Companion(null);
    }

    public MessageWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        Intrinsics.checkNotNullExpressionValue(inputData, "inputData");
        // Logs the worker id, the two input values (null when a key is absent) and the id of the
        // worker thread. Arrays.copyOf with length 4 only copies the four-element argument array.
        String logMessage = String.format("Worker id:%s, input_param1:%s，input_param2:%s，threadId:%d", Arrays.copyOf(new Object[]{getId(),
                inputData.getString("input_param1"), inputData.getString("input_param2"),

                Long.valueOf(Thread.currentThread().getId())}, 4));
        Intrinsics.checkNotNullExpressionValue(logMessage, "format(format, *args)");

        LogUtils.d("BulletinWorker", logMessage);
        // With no logged-in user, the database and IM lookups are skipped, but the same success
        // result is still returned.
        if (UserHelper.loginSuccess()) {

            List<ChatInfoEntity> result = database.getChatInfoDao().getUserLastMessage(UserHelper.getUserId());
            // A null or empty query result leaves imUuid as the empty string, and that string is
            // still sent as the single uuid in the query below.
            boolean isEmpty = result == null ? true : result.isEmpty();
            String imUuid = "";
            if(!isEmpty){
                imUuid = result.get(0).getUuid();
            }

            List<String> uuids = new ArrayList<>();
            uuids.add(imUuid);
            // The query gets an immutable copy of the one-element list; the callback runs later,
            // possibly after doWork has returned.
            MessageProvider.INSTANCE.queryMessageListByUuid(CollectionsKt.toList(uuids))
                    .setCallback(new RequestCallback<List<IMMessage>>() {
                        @Override
                        public void onSuccess(List<IMMessage> iMMessages) {
                            boolean isE = true;
                            if (iMMessages == null || iMMessages.isEmpty()) {
                                isE = true;
                            } else {
                                isE = false;
                            }
                            // Only the first returned message is handled; a null or empty list
                            // does nothing.
                            if (!isE) {
                                handleMessage(iMMessages.get(0));
                            }

                        }

                        @Override
                        public void onFailed(int code) {
                            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                        }

                    });

        }


        // The output is the same two constant key/value pairs on every run.
        Data outputData = (new Data.Builder()).putString("output_param1", "output_value1").putString("output_param2", "output_value2").build();
        Intrinsics.checkNotNullExpressionValue(outputData, "Builder()\n            .p…e2\")\n            .build()");
        ListenableWorker.Result workResult = ListenableWorker.Result.success(outputData);
        Intrinsics.checkNotNullExpressionValue(workResult, "success(outputData)");
        return workResult;

    }

    public final void handleMessage(IMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
