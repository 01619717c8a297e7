// Stand-in for JiGuang JVerification's JVerifyUIClickCallback (one-key login through the mobile carrier's gateway; not served here).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
