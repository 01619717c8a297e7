/*
 * Runs a camera liveness check as a full-screen activity. It reads options from the launching
 * intent, builds a LiveDetector from a license and embeds its camera preview. On each resume it
 * starts detection over an action sequence parsed from a digit string. The detector reports back
 * through the LiveCallback methods, which drive prompts, sounds, a threaded progress ring and
 * face-position tips. Every outcome goes through finishWithError, finishWithSuccess, the back
 * button or onPause, all guarded by the finished flag so only the first outcome sets the result;
 * notch and fold handling resize the title bar and the preview below it.
 */
package com.dravelin.ivs.easy.app;

import util.ScreenLockHelper;
import util.ScreenUtils;
import util.ResourceUtils;
import util.SoundPlayer;
import util.StringUtils;

import notch.NotchUtils;
import notch.NotchHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelin.ivs.alg.Action;
import com.dravelin.ivs.alg.ActionStatus;
import com.dravelin.ivs.alg.FaceType;
import com.dravelin.ivs.alg.LiveConfig;
import com.dravelin.ivs.alg.LiveException;
import com.dravelin.ivs.alg.LiveStatus;
import com.dravelin.ivs.camera.MLiveView;
import com.dravelin.ivs.camera.LiveDetector;
import com.dravelin.ivs.easy.view.RoundProgressBarView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.dravelin.ivs.alg.LiveCallback;
import com.dravelin.ivs.camera.LiveParams;
import com.dravelin.ivs.alg.ActionConfig;
import com.dravelin.ivs.alg.FaceResult;

/**
 * Registers itself as the detector's LiveCallback in onResume, so every detection callback works
 * on this activity's views and flags.
 */
public class LiveDetectActivity extends Activity implements LiveCallback {
    public static final String TAG = LiveDetectActivity.class.getSimpleName();

    public LiveDetector detector;
    public SoundPlayer soundPlayer;
    public String license;
    public String actionList;
    public boolean cameraBack;
    public boolean soundEnabled;
    /**
     * Seconds allowed per action. buildActionList multiplies it by 1000 for the detector, and
     * startProgress reuses it as the milliseconds slept per ring step, so the default 8 gives 8000
     * ms per action and about 8008 ms for the ring's 1001 steps.
     */
    public int actionTimeout = 8;
    /**
     * Captured in onCreate and restored in onPause, undoing any "screenBright" override applied in
     * onResume.
     */
    public float originalBrightness;
    public LiveConfig liveConfig;
    /**
     * Time of the last tip change, used by showFaceTip to allow at most one change per 500 ms.
     */
    public long lastTipTime = 0;
    // true: is notch screen
    public boolean isNotchScreen = false;
    /**
     * Bottom edge of the last notch rectangle seen by detectNotch; adjustNotchLayout adds or
     * subtracts it when the fold state flips.
     */
    public int notchHeight = 0;
    /**
     * Null until the first adjustNotchLayout call; after that, a repeat call with the same state
     * returns without touching the layout.
     */
    private Boolean lastFoldState;
    public NotchHelper notchHelper = NotchHelper.getInstance();
    public RoundProgressBarView progressBar;
    public TextView tipView;
    public TextView remindView;
    public ImageView actionAnimView;

    /**
     * Current ring step, counted by the progress thread from 0 up to 1001.
     */
    public int progressValue = 0;
    /**
     * Milliseconds the progress thread sleeps per step: startProgress sets it to actionTimeout,
     * and a passed action sets it to 0 so the ring runs on without pausing.
     */
    public int timeoutCounter = 0;
    public Thread progressThread;
    /**
     * Loop condition of the progress thread; stopProgress clears it, but only while progressThread
     * is non-null.
     */
    public boolean progressRunning;
    /**
     * Set by the first reported outcome so setResult and finish run once; onResume clears it for a
     * new run.
     */
    public boolean finished;
    /**
     * True while the camera permission dialog is pending, so the pause that dialog causes does not
     * cancel the run in onPause.
     */
    private boolean permissionRequesting;


    /**
     * Final action of the current sequence; onActionResult compares against it to tell the last
     * pass from an intermediate one.
     */
    public Action lastAction;


    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The platform only accepts requestWindowFeature before setContentView, so this must stay
        // ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The layout, like every view, string and drawable here, is looked up by name at runtime
        // through ResourceUtils.
        int layoutId = ResourceUtils.getResourceId(this, "layout", "activity_livedetect");
        setContentView(layoutId);
        new ScreenLockHelper(this);
        originalBrightness = ScreenUtils.getBrightness(this);
        // Order matters: readIntentExtras sets the license, camera side and liveConfig that
        // initLiveDetector uses, initViews embeds the preview of the detector created just before,
        // and initDetectorSound needs soundEnabled.
        readIntentExtras();
        initLiveDetector();
        initViews();
        initDetectorSound();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detector != null) {
            // Nulling the field lets the null checks elsewhere skip the released detector.
            detector.release();
            detector = null;
        }
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detector != null) {
            // Detection stops on every pause; the sound player is dropped here and recreated by
            // onResume.
            detector.stopDetect();
        }
        ScreenUtils.setBrightness(this, originalBrightness);
        releaseSoundPlayer();
        // Leaving the screen mid-run ends it with RESULT_CANCELED and no data, unless an outcome
        // was already set or the pause came from the permission dialog.
        if (!finished && !permissionRequesting) {
            finished = true;
            stopProgress();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "screenBright" extra above 0 overrides the brightness while the screen is visible; 0
        // or a missing extra leaves it unchanged.
        if(getIntent().getFloatExtra("screenBright",0)>0){
            ScreenUtils.setBrightness(this,getIntent().getFloatExtra("screenBright",0));
        }
        finished = false;
        // Runs before detection starts and sets permissionRequesting when a dialog is shown, which
        // onPause then honours.
        requestCameraPermission();
        if (soundPlayer == null) {
            initDetectorSound();
        }
        // A null detector means initialization failed, so no detection is started.
        if (detector != null) {
            try {
                ArrayList<ActionConfig> actions = buildActionList();
                // For actionList "132" three configs are built and lastAction is the one parsed
                // from '2'.
                lastAction = actions.get(actions.size() - 1).action;
                detector.startDetect(actions, this);
            } catch (LiveException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // A character that cannot be parsed in actionList ends the activity with code 11
                // after a toast.
                finishWithError(11);
            }
        }
    }

    // Configuration change
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG,"newConfig.screenHeightDp:"+newConfig.screenHeightDp+", newConfig.screenWidthDp:"+newConfig.screenWidthDp);
        Log.i(TAG,"screenHeight:"+ScreenUtils.getScreenWidth(this)+", screenWidth:"+ScreenUtils.getScreenHeight(this));
        // Height over width in dp above 2.0 is passed as the fold flag: 360 x 780 dp gives about
        // 2.17, so true, while 700 x 840 gives 1.2, so false.
        float screenRatio = newConfig.screenHeightDp*1.0f/newConfig.screenWidthDp;
        // The title bar is adjusted first because adjustPreviewLayout reads its height for the
        // preview's top margin.
        adjustNotchLayout(screenRatio>2.0f);
        adjustPreviewLayout();
    }

    public final void initLiveDetector() {
        // A license from the intent wins; otherwise the asset is read and turned into text with
        // the default charset. A missing or empty asset shows a toast and returns, leaving the
        // detector null so preview and detection are skipped.
        if (license == null) {
            byte[] bytes = readAssetBytes(this, "Mobile_Live.lic");
            if (bytes == null) {
                Toast.makeText(this, "license is null", Toast.LENGTH_SHORT).show();
                return;
            }
            license = new String(bytes);

        }

        try {
            LiveParams params = new LiveParams();
            // "0" selects the back camera and "1" the front one.
            params.cameraId = (cameraBack) ? "0" : "1";
            // The container in attachCameraPreview is sized with the same 640/480 ratio, turned
            // upright.
            params.previewWidth = 640;
            params.previewHeight = 480;
            detector = new LiveDetector(this, license, params);
        } catch (LiveException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            // On failure the detector stays null and the activity ends with code 2.
            finishWithError(2);
        }
        // Applies the face size, occlusion, mask and padding settings collected in
        // readIntentExtras.
        if (detector != null)
            detector.setLiveConfig(liveConfig);
    }

    public final void initViews(){
        // detectNotch comes before attachCameraPreview, which reads the title bar height for the
        // preview's top margin.
        detectNotch();
        attachCameraPreview();
        try {
            // Shows the license date when it is less than a year away
            String str = LiveDetector.getLicenseDate(license);
            // Dates are yyyyMMdd numbers, so subtracting 10000 takes exactly one off the year
            // digits; a negative result means the license date is numerically less than one year
            // past today. A non-numeric date or a missing view is caught and only logged.
            if(Integer.parseInt(str) - Integer.parseInt(currentDateString()) - 10000 < 0) {
                TextView pro_tv_license = (TextView) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_tv_license"));
                pro_tv_license.setText(str);
                pro_tv_license.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tipView = (TextView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_tv_tip"));
        ImageView guiderView = (ImageView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_iv_guider"));
        AnimationDrawable drawable = (AnimationDrawable) guiderView.getDrawable();
        // The guide animation is kept stopped on this screen.
        drawable.stop();
        ImageView succeedView = (ImageView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_iv_succeed"));
        progressBar = (RoundProgressBarView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_progress_bar"));
        ImageView returnView = (ImageView)findViewById(ResourceUtils.getResourceId(this, "id", "htjc_iv_return"));
        // The back button reports code 10 with RESULT_OK and a result bundle, the same shape as
        // finishWithError(10), unlike the bare RESULT_CANCELED from onPause.
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!finished) {
                    finished = true;
                    stopProgress();
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorCode", 10);
                    bundle.putString("errorMessage", buildErrorMessage(10));
                    data.putExtra("result", bundle);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        remindView = (TextView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_tv_remind"));
        actionAnimView = (ImageView) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_action_anim"));
    }

    public final void attachCameraPreview() {
        FrameLayout previewLayout = (FrameLayout) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_sfv_preview"));
        ViewGroup.LayoutParams params = previewLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Height follows the upright 640 x 480 preview: a 1080 px wide screen gives 1080 * 640 /
        // 480 = 1440 px, with integer division truncating.
        int screenHeight = screenWidth * 640 / 480;
        ((RelativeLayout.LayoutParams)params).width = screenWidth;
        ((RelativeLayout.LayoutParams)params).height = screenHeight;
        View titleBarLayout = findViewById(ResourceUtils.getResourceId(this, "id", "htjc_bar_content"));
        // The preview sits directly below the title bar, so any notch padding already added to the
        // bar moves it down too.
        int top = titleBarLayout.getLayoutParams().height;
        ((RelativeLayout.LayoutParams)params).topMargin = top;
        previewLayout.setLayoutParams(params);
        if (detector != null) {
            MLiveView cameraPreview = detector.createLiveView(LiveDetectActivity.this);
            cameraPreview.autoLayout = false;
            previewLayout.addView(cameraPreview);
        }
    }

    /**
     * Repeats the sizing of attachCameraPreview without adding the view again, for configuration
     * changes that alter the screen width or the title bar height.
     */
    public final void adjustPreviewLayout(){
        FrameLayout previewLayout = (FrameLayout) findViewById(ResourceUtils.getResourceId(this, "id", "htjc_sfv_preview"));
        ViewGroup.LayoutParams params = previewLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = screenWidth * 640 / 480;
        ((RelativeLayout.LayoutParams)params).width = screenWidth;
        ((RelativeLayout.LayoutParams)params).height = screenHeight;
        View titleBarLayout = findViewById(ResourceUtils.getResourceId(this, "id", "htjc_bar_content"));
        int top = titleBarLayout.getLayoutParams().height;
        ((RelativeLayout.LayoutParams)params).topMargin = top;
        previewLayout.setLayoutParams(params);
    }

    public final void requestCameraPermission() {
        // Cleared on every call so a flag from an earlier dialog does not linger; set only when
        // the runtime check on API 23 and later finds CAMERA not granted, since earlier versions
        // grant it at install.
        permissionRequesting = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkPermission(Manifest.permission.CAMERA, Process.myPid(),
                    Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                permissionRequesting = true;
                requestPermissions(cameraPermissions, 0);
            }
        }
    }

    public final void initDetectorSound() {
        soundPlayer = new SoundPlayer(this);
        // With sound off the volume is 0, so the player still exists and play calls go ahead
        // silently.
        float left = soundEnabled ? 0.8f : 0.0f;
        soundPlayer.setVolume(left);
    }

    public final String currentDateString() {
        Date date = new Date();
        // Same yyyyMMdd form as the license date compared in initViews.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public final void releaseSoundPlayer() {
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    public final void resetTimeoutCounter(){
        timeoutCounter = 0;
    }

    public final void stopProgress() {
        // Only the flag and the reference are cleared; the thread is not interrupted, so it ends
        // after its current sleep when it next checks progressRunning.
        if (progressThread != null) {
            progressRunning = false;
            progressThread = null;
        }
    }

  public final void sendActionToSound(Action detect) {
    // Each action maps to a fixed clip index from 0 to 5; onActionResult also plays the Idle clip
    // as the cue after a non-final pass, and other actions play nothing.
    if (Action.Idle == detect) {
      soundPlayer.play(0);
    } else if (Action.Still == detect) {
      soundPlayer.play(1);
    } else if (Action.Nod == detect) {
      soundPlayer.play(2);
    } else if (Action.Shake == detect) {
      soundPlayer.play(3);
    } else if (Action.Blink == detect) {
      soundPlayer.play(4);
    } else if (Action.OpenMouth == detect) {
      soundPlayer.play(5);
    }
  }

    @Override
    public void onActionResult(Action action, ActionStatus result) {
        // A pass zeroes the per-step sleep so the ring completes at once; the last action shows
        // liveDetectText, any other shows goodNextText with the Idle clip.
        if (result == ActionStatus.Pass) {
            resetTimeoutCounter();
            if(action == lastAction) {
                remindView.setText(ResourceUtils.getResourceId(this, "string", "liveDetectText"));
            } else {
                remindView.setText(ResourceUtils.getResourceId(this, "string", "goodNextText"));
                sendActionToSound(Action.Idle);
            }
        } else if(result == ActionStatus.Timeout) {
            // A running progress bar is stopped first, so a timeout always ends the activity.
            stopProgress();
            if(!progressRunning) {
                if (detector != null)
                    detector.stopDetect();
                finishWithError(4);
            }
        }
    }

    @Override
    public void onActionStart(Action action) {
        // showActionPrompt also restarts the progress ring for each prompting action.
        sendActionToSound(action);
        showActionPrompt(action);
    }

    @Override
    public void onLiveStatus(FaceResult result, LiveStatus liveStatus) {
        // show tip for the face type
        showFaceTip(result.faceType);
        // process with face detect status
        if (liveStatus == LiveStatus.Check) {
            // Face counts are judged only in Check status: more than one face ends with 6, none
            // with 5, and a single discontinuous face with 7; other single-face types keep
            // detection running. Each failure stops the detector before finishing.
            int face = result.faceCount;
            if (face > 1) {   // multiple face
                if (detector != null) {
                    detector.stopDetect();
                }
                finishWithError(6);
            } else if (face == 0) {   // no face
                if (detector != null) {
                    detector.stopDetect();
                }
                finishWithError(5);
            } else {
                if (result.faceType == FaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                    if (detector != null) {
                        detector.stopDetect();
                    }
                    finishWithError(7);
                }
            }
        } else if (liveStatus == LiveStatus.Good) { // success
            if (detector != null) {
                detector.stopDetect();
            }
            // Good status stops detection and returns the result's signImage with code 0.
            finishWithSuccess(result);
        } else if (liveStatus == LiveStatus.NotSure) {  // failed
            if (detector != null) {
                detector.stopDetect();
            }
            // NotSure status ends the run with code 8.
            finishWithError(8);
        }
    }

    /**
     * Errors are also reported as RESULT_OK, so callers tell outcomes apart by errorCode in the
     * "result" bundle; calls after the first outcome are ignored.
     */
    public final void finishWithError(int code) {
        if (!finished) {
            finished = true;
            stopProgress();
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", code);
            bundle.putString("errorMessage", buildErrorMessage(code));
            data.putExtra("result", bundle);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Same single-outcome guard as finishWithError, adding the signImage string next to code 0.
     */
    public final void finishWithSuccess(FaceResult result) {
        if (!finished) {
            finished = true;
            stopProgress();

            String signString = result.signImage;
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("errorMessage", buildErrorMessage(0));
            bundle.putString("signImage", signString);
            data.putExtra("result", bundle);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Each of the five prompting actions sets its text, loads and starts a frame animation as the
     * background, then restarts the progress ring; any other action changes nothing here.
     */
    public final void showActionPrompt(Action action) {
        if (action == Action.Still) {
            remindView.setText(ResourceUtils.getResourceId(this, "string", "keepStillText"));
            int animId = ResourceUtils.getResourceId(this, "drawable", "htjc_miaodaianimgaze");
            actionAnimView.setBackgroundResource(animId);
            AnimationDrawable ad = (AnimationDrawable) actionAnimView.getBackground();
            ad.start();
            startProgress();
        }
        if (action == Action.Nod) {
            remindView.setText(ResourceUtils.getResourceId(this, "string", "nodHeadText"));
            int animId = ResourceUtils.getResourceId(this, "drawable", "htjc_miaodaianimnod");
            actionAnimView.setBackgroundResource(animId);
            AnimationDrawable ad = (AnimationDrawable) actionAnimView.getBackground();
            ad.start();
            startProgress();
        }
        if (action == Action.Shake) {
            remindView.setText(ResourceUtils.getResourceId(this, "string", "shakeHeadText"));
            int animId = ResourceUtils.getResourceId(this, "drawable", "htjc_miaodaianimshake");
            actionAnimView.setBackgroundResource(animId);
            AnimationDrawable ad = (AnimationDrawable) actionAnimView.getBackground();
            ad.start();
            startProgress();
        }
        if (action == Action.Blink) {
            remindView.setText(ResourceUtils.getResourceId(this, "string", "blinkEyeText"));
            int animId = ResourceUtils.getResourceId(this, "drawable", "htjc_miaodaianimblink");
            actionAnimView.setBackgroundResource(animId);
            AnimationDrawable ad = (AnimationDrawable) actionAnimView.getBackground();
            ad.start();
            startProgress();
        }
        if (action == Action.OpenMouth) {
            remindView.setText(ResourceUtils.getResourceId(this, "string", "openMouthText"));
            int animId = ResourceUtils.getResourceId(this, "drawable", "htjc_miaodaianimopenmouth");
            actionAnimView.setBackgroundResource(animId);
            AnimationDrawable ad = (AnimationDrawable) actionAnimView.getBackground();
            ad.start();
            startProgress();
        }
    }

    public final void showFaceTip(FaceType faceType) {
        long current = System.currentTimeMillis();
        // Calls inside the 500 ms window are dropped and lastTipTime moves only when a tip is
        // applied. Yaw, pitch and roll share one text, VALID hides the tip, and unlisted types
        // keep the current one.
        if ((current - lastTipTime) > 500L) {
            if (faceType == FaceType.HS_FACE_TYPE_OUTSIDE) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceOutsideText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_FAR) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceFarText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_CLOSE) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceCloseText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_YAW
                    || faceType == FaceType.HS_FACE_TYPE_PITCH
                    || faceType == FaceType.HS_FACE_TYPE_ROLL) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceYawText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_BLUR) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceBlurText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MASK) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceMaskText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_LIGHT) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceLightText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "eyeOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "mouthOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "noseOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                tipView.setText(ResourceUtils.getResourceId(this, "string", "faceDiscontinuousText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_VALID) {
                tipView.setVisibility(View.INVISIBLE);
            }
            lastTipTime = System.currentTimeMillis();
        }
    }

    public final void startProgress() {
        // Resets the ring to 0 of 1000 and sets the per-step sleep to actionTimeout milliseconds;
        // each call creates and starts a new thread and overwrites progressThread.
        progressValue = 0;
        timeoutCounter = actionTimeout;
        progressBar.setProgress(0);
        progressBar.setMaxProgress(1000);
        // Advances the progress bar one step per interval until it is full
        progressThread = new Thread() {

            @Override
            public void run() {

                while (progressRunning) {
                    if (progressValue > 1000) {
                        continue;
                    }
                    // With actionTimeout 8, each of the 1001 steps sleeps 8 ms, just over 8 s in
                    // total; after a pass the sleep is 0 and the remaining steps run without
                    // delay.
                    progressValue++;
                    if (progressBar != null) {
                        progressBar.setProgress(progressValue);
                    }
                    // Once stopProgress nulls progressThread, the loop skips the sleep.
                    if (progressThread != null) {
                        try {
                            Thread.sleep(timeoutCounter);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reaching 1001 clears progressRunning through stopProgress, which ends the
                    // loop.
                    if (progressValue == 1001) {
                        stopProgress();
                        break;
                    }
                }
            }
        };
        // The flag is set before start so the thread's first loop check sees it.
        progressRunning = true;
        progressThread.start();
    }

    public final ArrayList<ActionConfig> buildActionList() throws LiveException {
        ArrayList<ActionConfig> actions = new ArrayList<>();
        // Each character is one digit indexing Action.values(), so "13" yields the actions at
        // positions 1 and 3. A non-digit or an index past the enum's end is rethrown as a
        // LiveException naming that character.
        for (int i = 0; i < actionList.length(); i++) {
            char c = actionList.charAt(i);
            try {
                int index = Integer.parseInt(c + "");
                Action action = Action.values()[index];
                ActionConfig config = new ActionConfig();
                config.action = action;
                // The detector gets actionTimeout in milliseconds per action, with a fixed 2000
                // interval.
                config.timeout = actionTimeout * 1000;
                config.interval = 2000;
                actions.add(config);
            } catch (Exception e) {
                e.printStackTrace();
                throw new LiveException("sdk can not parse action: " + c);
            }
        }
        return actions;
    }

    /**
     * Maps codes 0 to 11 to fixed message strings and returns an empty string for any other code;
     * this class reports codes 0, 2, 4, 5, 6, 7, 8, 10 and 11.
     */
    public final String buildErrorMessage(int errorCode) {
        String message = "";
        if (errorCode == 0) {
            message = "活体检测通过";
        } else if (errorCode == 1) {
            message = "非活体失败";
        } else if (errorCode == 2) {
            message = "SDK初始化失败";
        } else if (errorCode == 3) {
            message = "摄像头打开失败";
        } else if (errorCode == 4) {
            message = "动作检测超时失败";
        } else if (errorCode == 5) {
            message = "检测中无人脸失败";
        } else if (errorCode == 6) {
            message = "检测中多人脸失败";
        } else if (errorCode == 7) {
            message = "非常规操作";
        } else if (errorCode == 8) {
            message = "未采集到活体照片";
        } else if (errorCode == 9) {
            message = "视频录制失败";
        } else if (errorCode == 10) {
            message = "检测中断退出";
        } else if (errorCode == 11) {
            message = "参数设置错误";
        }
        return message;
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        license = intent.getStringExtra("license");
        // Defaults when extras are missing: sound on, front camera, 8 s per action, and an action
        // list of "1" when the extra is missing or empty.
        soundEnabled = intent.getBooleanExtra("openSound", true);
        cameraBack = intent.getBooleanExtra("isCameraBack", false);
        actionTimeout = intent.getIntExtra("actionTimeout", 8);
        String actions = intent.getStringExtra("actionList");
        if (StringUtils.isNotEmpty(actions)) {
            actionList = actions;
        } else {
            actionList = "1";
        }
        liveConfig = new LiveConfig();
        // Face size defaults to 80 to 160, occlusion and mask checks are on, the mouth-close check
        // is off, and padding is fixed at 30 on each side.
        liveConfig.minFaceSize = intent.getIntExtra("minFaceSize", 80);
        liveConfig.maxFaceSize = intent.getIntExtra("maxFaceSize", 160);

        liveConfig.checkOcclusion = intent.getBooleanExtra("checkOcclusion", true);
        liveConfig.checkMaskWear =intent.getBooleanExtra("checkMaskWear",true);
        liveConfig.checkMouthClose =intent.getBooleanExtra("closeMouthQuality",false);
        liveConfig.leftPadding = 30;
        liveConfig.topPadding = 30;
        liveConfig.rightPadding = 30;
        liveConfig.bottomPadding = 30;
    }

    /**
     * Sizes the buffer from available() and returns null when that is zero or when opening or
     * reading throws.
     */
    public static byte[] readAssetBytes(Context context, String assetName) {
        try {
            InputStream is = context.getAssets().open(assetName);
            try {
                int size = is.available();
                if (size > 0) {
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    return buffer;
                } else {
                    return null;
                }
            } finally {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Enlarges the title bar by the notch height on notch screens
    public final void detectNotch() {
    // Devices without a notch return here, leaving isNotchScreen false and notchHeight 0.
    if(!notchHelper.isNotchScreen(this)){
      Log.i(TAG,Build.MODEL+"is not notchScreen device");
      return;
    }
        notchHelper.prepare(this);
        notchHelper.getNotchInfo(this, new NotchUtils.NotchListener() {
            @Override
            public void onResult(NotchUtils.NotchInfo notchInfo) {
                Log.i(TAG, Build.MODEL+" Is this screen notch? " + notchInfo.hasNotch);
                if (notchInfo.hasNotch) {
                    // For each notch rectangle the bar grows by its bottom edge and the title's
                    // top margin is set to it; with a single rectangle whose bottom is 80, the bar
                    // gains 80 and the margin becomes 80. With several, the heights add up while
                    // the margin and notchHeight keep the last value.
                    for(Rect rect: notchInfo.notchRects){
                        Log.i(TAG, Build.MODEL + " notch screen Rect =  " + rect.toShortString());
                        LinearLayout liveDetectBarLayout = (LinearLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_content"));
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveDetectBarLayout.getLayoutParams();
                        params.height += rect.bottom;
                        liveDetectBarLayout.setLayoutParams(params);
                        RelativeLayout liveDetectTitleLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_title"));
                        ViewGroup.LayoutParams rparams = liveDetectTitleLayout.getLayoutParams();
                        ((LinearLayout.LayoutParams)rparams).topMargin = rect.bottom;
                        liveDetectTitleLayout.setLayoutParams(rparams);
                        isNotchScreen = true;
                        notchHeight = rect.bottom;
                    }
                }
            }
        });
    }

    // Adjusts the title bar height and top margin when the fold state changes
    public final void adjustNotchLayout(boolean isFold){
        LinearLayout liveDetectBarLayout = (LinearLayout.class.cast(findViewById(ResourceUtils.getResourceId(this, "id", "htjc_bar_content"))));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveDetectBarLayout.getLayoutParams();
        // The first call, with lastFoldState null, always applies: true adds the offset and false
        // subtracts it.
        if (lastFoldState != null && lastFoldState == isFold) {
            return;
        }
        lastFoldState = isFold;
        // Notch devices shift by notchHeight; other devices shift by a fixed padding that is
        // non-zero only when the model name matches the marker below, so for any other device both
        // branches change nothing.
        if(isNotchScreen){
            Log.i(TAG, Build.MODEL+" isNotchScreen and isFold = "+isFold);
            if(isFold) {
                params.height += notchHeight;
                liveDetectBarLayout.setLayoutParams(params);
                RelativeLayout liveDetectTitleLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_title"));
                ViewGroup.LayoutParams rparams = liveDetectTitleLayout.getLayoutParams();
                ((LinearLayout.LayoutParams)rparams).topMargin = ((LinearLayout.LayoutParams)rparams).topMargin + notchHeight;
                liveDetectTitleLayout.setLayoutParams(rparams);
            }else{
                params.height -= notchHeight;
                liveDetectBarLayout.setLayoutParams(params);
                RelativeLayout liveDetectTitleLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_title"));
                ViewGroup.LayoutParams rparams = liveDetectTitleLayout.getLayoutParams();
                ((LinearLayout.LayoutParams)rparams).topMargin = ((LinearLayout.LayoutParams)rparams).topMargin - notchHeight;
                liveDetectTitleLayout.setLayoutParams(rparams);
            }
        }else{
            int padding = 0;
            // Upper-casing makes the model match case-insensitive.
            if (Build.MODEL.toUpperCase().contains("TET-AN")){
                padding = 126;
            }
            Log.i(TAG, Build.MODEL+" is notNotchScreen and isFold = "+isFold);
            if(isFold) {
                params.height += padding;
                liveDetectBarLayout.setLayoutParams(params);
                RelativeLayout liveDetectTitleLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_title"));
                ViewGroup.LayoutParams rparams = liveDetectTitleLayout.getLayoutParams();
                ((LinearLayout.LayoutParams)rparams).topMargin = ((LinearLayout.LayoutParams)rparams).topMargin + padding;
                liveDetectTitleLayout.setLayoutParams(rparams);
            }else{
                params.height -= padding;
                liveDetectBarLayout.setLayoutParams(params);
                RelativeLayout liveDetectTitleLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(LiveDetectActivity.this, "id", "htjc_bar_title"));
                ViewGroup.LayoutParams rparams = liveDetectTitleLayout.getLayoutParams();
                ((LinearLayout.LayoutParams)rparams).topMargin = ((LinearLayout.LayoutParams)rparams).topMargin - padding;
                liveDetectTitleLayout.setLayoutParams(rparams);
            }
        }
    }
}
