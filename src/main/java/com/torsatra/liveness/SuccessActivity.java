/*
 * Shows the liveness success screen and the captured image. onCreate inflates the layout, wires
 * the return and retry buttons to their listeners and hides the return icon. It then reads the
 * "result" bundle from the launching intent and decodes the file at its "passImgPath" into
 * successImage. The view references are cleared in both onStop and onDestroy.
 */
package com.torsatra.liveness;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import x9.ExternalStorage;
import x9.TraceLogger;

public class SuccessActivity extends Activity {
    public ImageView returnButton;
    public ImageView successImage;
    public ImageView returnIcon;
    public ImageView againButton;

    public SuccessActivity() {
        new StringBuilder().append(ExternalStorage.getRootPath()).append("/DCIM/");
    }

    /**
     * After this runs, the four view fields are null. No later lifecycle method shown here
     * reassigns them, so code that needs them after a stop must look the views up again.
     */
    public final void releaseViews() {
        this.returnButton = null;
        this.successImage = null;
        this.returnIcon = null;
        this.againButton = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htjc_activity_success);
        this.successImage = (ImageView) findViewById(R.id.success_img);
        ImageView imageView = (ImageView) findViewById(R.id.btn_return);
        this.returnButton = imageView;
        imageView.setOnClickListener(new ReturnClickListener(this));
        TraceLogger.log("mAgainImg0");
        this.againButton = (ImageView) findViewById(R.id.btn_again);
        TraceLogger.log("mAgainImg1");
        this.againButton.setOnClickListener(new AgainClickListener(this));
        this.returnIcon = (ImageView) findViewById(R.id.iv_return);
        // 4 is View.INVISIBLE, which hides the icon but keeps its layout space.
        this.returnIcon.setVisibility(4);
        // The launching intent must carry a "result" bundle; without one, the getString calls
        // below throw NullPointerException.
        Bundle extras = getIntent().getBundleExtra("result");
        String string = extras.getString("code");
        extras.getString("msg");
        String string2 = extras.getString("passImgPath");
        try {
            // A missing or unreadable file raises an IOException that is caught below, leaving the
            // image view empty.
            FileInputStream fis = new FileInputStream(string2);
            try {
                this.successImage.setImageBitmap(BitmapFactory.decodeStream(fis));
            } finally {
                // The finally block closes the stream even if decoding throws.
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        TraceLogger.log("SuccessActivity");
        "0".equals(string);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        TraceLogger.log("onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        releaseViews();
    }
}
