// Stand-in for Alipay's PayTask (payment SDK that needs the Alipay app and service; not served
// here). Billing stand-in: no payment can be made, so every order comes back unpaid (resultStatus
// 6001, not completed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        HashMap<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment not completed");
        result.put("result", "");
        return result;
    }
}
