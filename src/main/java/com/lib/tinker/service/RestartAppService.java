/*
 * Relaunches the app: restart starts this service, which waits one second on a handler, starts the
 * package's launch activity and stops itself.
 */
package com.lib.tinker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 自动重启APP
 */
public class RestartAppService extends Service {

    /**
     * Created while the service is constructed, so the delayed run executes on the thread that
     * created the service.
     */
    public Handler handler = new Handler();

    public static void restart(Context context){
        context.startService(new Intent(context,RestartAppService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent restartIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());//获取应用启动Intent

                startActivity(restartIntent);
                stopSelf();//结束服务

            }
        },1000);

        // The returned start mode is whatever the base Service chooses.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

}
