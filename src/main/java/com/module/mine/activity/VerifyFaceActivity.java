/*
 * Runs a face liveness check. Once initUI confirms a license, it launches LiveDetectActivity, then
 * finishes when the result arrives. An errorCode of 0 passes the returned signImage to
 * RouteNavigator.openVerifyStart, and a nonzero code shows errorMessage as a toast. An empty
 * license shows a toast and closes at once.
 */
package com.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravelin.ivs.easy.app.LiveDetectActivity;
import com.lib.base.utils.LiveStringUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.base.BaseRxActivity;
import com.lib.common.base.IBasePresenter;
import com.module.mine.R;
import com.module.mine.databinding.MineActivtiyNoDisplayBinding;

import java.util.Objects;

import app.route.RouteNavigator;

import toast.ToastHelper;

@Route(path = "/mine/VerifyFaceActivity")
public final class VerifyFaceActivity extends BaseRxActivity<MineActivtiyNoDisplayBinding, IBasePresenter<?>> {

    /**
     * Filled from the "liveLic" extra; null or empty makes initUI finish without starting
     * detection.
     */
    @Autowired
    public String license;

    public final void startLiveDetect() {
        Intent intent = new Intent(this, LiveDetectActivity.class);
        // The action list is two random actions drawn via randomActions from "2345", with "1"
        // appended as the last action.
        StringBuilder stringBuilder = LiveStringUtils.randomActions("2345", 2).append("1");
        String actionList = stringBuilder.toString();
        intent.putExtra("actionList", actionList);
        intent.putExtra("license", license);
        // 0x1001 must match the requestCode checked in onActivityResult.
        startActivityForResult(intent, 0x1001);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mine_activtiy_no_display;
    }

    @Override
    public void initUI() {
        registerARouter();
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(license)) {
            ToastHelper.Instance.getToast().show("授权文件无效");
            finish();
            return;
        }
        startLiveDetect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x1001) {
            if (Activity.RESULT_OK == resultCode) {
                // A null data Intent or a missing "result" bundle only logs; it shows no toast.
                Bundle result = data != null ? data.getBundleExtra("result") : null;
                if (result != null) {
                    if (result.getInt("errorCode") == 0) {
                        String image = result.getString("signImage");
                        // A missing signImage throws NullPointerException here rather than routing
                        // with null.
                        Objects.requireNonNull(image);
                        RouteNavigator.openVerifyStart(image);
                    } else {
                        String errorMessage = result.getString("errorMessage");
                        ToastHelper.Instance.getToast().show(errorMessage);
                    }
                } else {
                    LogUtils.d("result = null");
                }
            }
        }
        // finish is reached on every path through this method, including cancellation and other
        // request codes.
        finish();
    }

    public static final class Companion {

        public Companion() {
        }
    }
}
