/*
 * Copies the "filter_portrait" filter assets to local storage on a background thread, then logs
 * the outcome.
 */
package app.beauty;

import android.os.AsyncTask;

import app.activity.AppContextHolder;

import com.lib.base.utils.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 异步复制滤镜资源
 */

public class FilterCopyTask extends AsyncTask<String, Void, Boolean> {

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... strings) {


        // An exception from the copy is reported to the crash service and not rethrown, so the
        // task returns true either way.
        try {
            FilterPathResolver.copyFilterFiles(AppContextHolder.getContext(), "filter_portrait");
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        LogUtils.d("复制结果: " + result);
    }
}
