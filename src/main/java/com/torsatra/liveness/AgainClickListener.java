/*
 * Handles the retry button on SuccessActivity by logging, starting LivenessMainActivity with
 * request code 99 and a "liveness" bundle of two string settings, then finishing the success
 * screen.
 */
package com.torsatra.liveness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import x9.TraceLogger;

public final class AgainClickListener implements View.OnClickListener {
    public final SuccessActivity activity;

    @Override
    final public void onClick(View v) {
        TraceLogger.log("mAgainImg");
        Intent intent1 = new Intent(this.activity, LivenessMainActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("actions", "1279");
        bundle1.putString("actionsNum", "3");
        // Both settings travel nested inside the "liveness" bundle, not as top-level intent
        // extras.
        intent1.putExtra("liveness", bundle1);
        this.activity.startActivityForResult(intent1, 99);
        this.activity.finish();
    }

    public AgainClickListener(SuccessActivity successActivity) {
        this.activity = successActivity;
    }
}
