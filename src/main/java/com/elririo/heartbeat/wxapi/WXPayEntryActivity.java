/*
 * Activity that takes WeChat SDK callbacks delivered by intent and turns payment results into
 * EventBus events. Both onCreate and onNewIntent pass the current intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp on this activity. The activity closes itself after a payment
 * response; other response types leave it open.
 */
package com.elririo.heartbeat.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.common.eventbus.PayActionEvent;
import com.lib.common.eventbus.WXPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import toast.ToastHelper;

public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the factory returns null, api stays null and neither handleIntent call is made.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        this.api = createWXAPI;
        if (createWXAPI != null) {
            createWXAPI.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq req) {
        // Incoming requests are not handled here.
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp resp) {
        // Only payment responses are handled.
        if (resp.getType() == 5) {
            // Only errCode -1 shows the failure toast with the SDK's error text. Any other code
            // skips the toast but still posts both events below.
            if (resp.errCode == -1) {
                ToastHelper.Instance.get().show("支付失败" + resp.errStr);
            }
            EventBus.getDefault().post(new WXPayEvent(resp.errCode));
            // PayActionEvent always carries 1 here, while WXPayEvent carries the SDK's errCode so
            // subscribers can tell results apart.
            EventBus.getDefault().post(new PayActionEvent(1));
            finish();
        }
    }
}
