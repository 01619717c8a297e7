/*
 * Wraps a native liveness-detection library. The constructor copies bundled model assets to the
 * external cache, checks the device, reads settings from default shared preferences, initialises
 * the library and applies default detection parameters. start validates an action list, resets the
 * library and launches a DetectThread. Callers then push camera frames through feedFrame, and the
 * thread converts the frame currently held in the buffer to RGB and passes it to the library. The
 * thread runs a small state machine over the action order and posts Messages to a main-looper
 * Handler, whose handleMessage turns them into LiveCallback calls. reset stops the loop and drops
 * the callback, while release also joins the thread and uninitialises the library, so release must
 * come last.
 */
package com.dravelin.ivs.alg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dravelin.live.vl.sdk.LicenseCallback;
import com.dravelin.live.vl.sdk.THIDFaceLiveResult;
import com.dravelin.live.vl.sdk.THIDLiveDetectLibrary;
import com.dravelin.live.vl.sdk.THIDLiveParam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;


public class FaceLiveDetector implements Handler.Callback {
    public static final String TAG = FaceLiveDetector.class.getSimpleName();
    /**
     * Null unless the "HSFaceLiveSaveFolder" preference is set; when it is non-null, every final
     * image is also written there as a JPEG file.
     */
    public String saveFolder;
    /**
     * Read from preferences with a default of 0.7; it is only copied into the "part" field of the
     * result JSON.
     */
    public float localPercent;
    public LiveCallback callback = null;

    public boolean initialized = false;
    public Handler handler;
    public DetectThread detectThread = null;
    /**
     * Volatile because start and reset write it on the caller's thread while DetectThread.run
     * reads it as its loop condition.
     */
    public volatile boolean detecting = false;

    public FaceLiveDetector() {}

    public static String getVersion() {
        return "3.2.21-s";
    }

    public static String getSdkVersionName() {
        return "android-server-D20221116-V3.2.21-s";
    }

    /**
     * Hands the native check a LicenseCallback that starts at 0 and returns whatever result the
     * callback holds afterwards, as a string.
     */
    public static String checkLicenseExpire(String licFilePath) {
        LicenseCallback callback = new LicenseCallback(0);
        THIDLiveDetectLibrary.INSTANCE.checkLicExpire(licFilePath, callback);
        return String.valueOf(callback.getResult());
    }

    public static String getSaveFolder(FaceLiveDetector detector) {
        return detector.saveFolder;
    }

    /**
     * Read by DetectThread.run on every loop pass, so clearing detecting ends the loop.
     */
    public static boolean isDetecting(FaceLiveDetector detector) {
        return detector.detecting;
    }

    public static Handler getHandler(FaceLiveDetector detector) {
        return detector.handler;
    }

    /**
     * The steps run in a fixed order: models must be on disk before init reads dataDir, and the
     * handler is created only after a successful init. Any copy failure becomes a
     * storage-permission LiveException, and a non-zero init code is thrown as LiveException(ret).
     */
    public FaceLiveDetector(Context context, String licFilePath) throws LiveException {
        Log.i(TAG, "SDKInfo = " + getSdkVersionName());
        String dataDir = context.getExternalCacheDir().getPath() + File.separator + "sdkdata";
        try {
            copyAssets(context, "model", dataDir);
        } catch (Exception e) {
            throw new LiveException("copy models failed, please check storage permission");
        }
        if (!DeviceSafety.isSafe(context)) {
            throw new LiveException("the device is unsafe");
        }
        saveFolder = PreferenceManager.getDefaultSharedPreferences(context).getString("HSFaceLiveSaveFolder", null);
        localPercent = PreferenceManager.getDefaultSharedPreferences(context).getFloat("HSFaceLiveLocalPercent", 0.7f);
        String logPath = PreferenceManager.getDefaultSharedPreferences(context).getString("HSFaceLiveLogPath", null);
        // Passes the same platform tag and number that appear in getSdkVersionName, plus the
        // optional log path from preferences.
        int ret = THIDLiveDetectLibrary.INSTANCE.init(dataDir, licFilePath, "android-server", 20221116, logPath);
        Log.i(TAG, "liveInit = " + ret + logPath);
        if (ret != 0) {
            throw new LiveException(ret);
        }
        initialized = true;
        // A null config applies the built-in defaults, so the library has parameters even if
        // applyConfig is never called again.
        applyConfig(null);
        // Bound to the main looper, so every LiveCallback method runs on the main thread no matter
        // which thread posts the message.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * A missing or empty asset directory throws. Files already present in targetDir are skipped,
     * so the copy normally happens once per cache directory.
     */
    public final void copyAssets(Context context, String assetsDir, String targetDir) throws Exception {
        String assets[] = context.getAssets().list(assetsDir);
        if (assets == null || assets.length <= 0) {
            throw new LiveException("can not find assets file");
        }
        File dir = new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        for (String asset : assets) {
            File file = new File(targetDir + File.separator + asset);
            if (file.exists()) {
                continue;
            }
            InputStream inputStream = context.getAssets().open(assetsDir + File.separator + asset);
            FileOutputStream fileOutputStream = null;
            boolean copied = false;
            try {
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                // copied becomes true only after a full write and close. Any earlier failure makes
                // the finally block delete the partial file, so the next run copies it again
                // instead of skipping it as existing.
                copied = true;
            } finally {
                if (!copied) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    file.delete();
                }
                inputStream.close();
            }
        }
    }

    /**
     * Non-positive values in a config fall back to 80 and 160 for face size and 30 for each
     * padding. A null config also enables the mask and occlusion checks and disables the mouth
     * check.
     */
    public void applyConfig(LiveConfig config) {
        int minFaceSize;
        int maxFaceSize;
        int leftPadding;
        int rightPadding;
        int topPadding;
        int bottomPadding;
        int checkMaskWear;
        int checkOcclusion;
        int checkMouthClose;
        if (config != null) {
            minFaceSize = config.minFaceSize;
            minFaceSize = minFaceSize > 0 ? minFaceSize : 80;
            maxFaceSize = config.maxFaceSize;
            // This compares against the corrected minFaceSize. For example, min 0 and max 50
            // give min 80 and max 160, because 50 is not above 80.
            maxFaceSize = maxFaceSize > minFaceSize ? maxFaceSize : 160;
            leftPadding = config.leftPadding;
            leftPadding = leftPadding > 0 ? leftPadding : 30;
            rightPadding = config.rightPadding;
            rightPadding = rightPadding > 0 ? rightPadding : 30;
            topPadding = config.topPadding;
            topPadding = topPadding > 0 ? topPadding : 30;
            bottomPadding = config.bottomPadding;
            bottomPadding = bottomPadding > 0 ? bottomPadding : 30;
            checkMaskWear = config.checkMaskWear ? 1 : 0;
            checkOcclusion = config.checkOcclusion ? 1 : 0;
            checkMouthClose = config.checkMouthClose ? 1 : 0;
        } else {
            minFaceSize = 80;
            maxFaceSize = 160;
            leftPadding = 30;
            rightPadding = 30;
            topPadding = 30;
            bottomPadding = 30;
            checkMaskWear = 1;
            checkOcclusion = 1;
            checkMouthClose = 0;
        }
        // THIDLiveParam takes the paddings as left, top, right, bottom, which is not the order in
        // which they are read above.
        THIDLiveParam param = new THIDLiveParam(checkMaskWear, checkOcclusion, checkMouthClose, minFaceSize, maxFaceSize, leftPadding, topPadding,
                rightPadding, bottomPadding);
        THIDLiveDetectLibrary.INSTANCE.setLiveParam(param);
    }

    /**
     * A non-empty list must not contain Idle and must end with Still. stillIndex keeps the last
     * Still seen, so [Blink, Still] passes and [Still, Blink] throws. A null or empty list skips
     * validation, and DetectThread falls back to a single default Still.
     */
    public void start(ArrayList<ActionConfig> actionList, LiveCallback callback) throws LiveException {
        if (actionList != null && actionList.size() != 0) {
            int stillIndex = -1;
            for (int i = 0; i < actionList.size(); i++) {
                ActionConfig actionConfig = actionList.get(i);
                if (actionConfig.action == Action.Idle) {
                    throw new LiveException("sdk not support action: " + Action.Idle);
                }
                if (actionConfig.action == Action.Still) {
                    stillIndex = i;
                }
            }
            if (stillIndex == -1) {
                throw new LiveException("you should set action " + Action.Still);
            }
            if (stillIndex != actionList.size() - 1) {
                throw new LiveException("you should set action " + Action.Still + " at last");
            }
        }
        // Set before the thread starts, otherwise run would see false and exit at once.
        detecting = true;
        this.callback = callback;
        // Clears library state from any earlier session before the new thread feeds it frames.
        THIDLiveDetectLibrary.INSTANCE.reset();
        detectThread = new DetectThread();
        detectThread.setActionList(actionList);
        detectThread.start();
    }

    /**
     * Frames are dropped silently before start, after reset, or after a failed init. A rotation of
     * 90 or 270 later swaps width and height for processing.
     */
    public void feedFrame(byte[] data, int dataType, int dataWidth, int dataHeight, int dataRotation, boolean isFrontCamera) {
        if (initialized && detectThread != null) {
            detectThread.pushFrame(data, dataType, dataWidth, dataHeight, dataRotation, isFrontCamera);
        }
    }

    public void reset() {
        // Clearing detecting ends the run loop, and clearing callback makes handleMessage ignore
        // messages that are already queued.
        detecting = false;
        callback = null;
        THIDLiveDetectLibrary.INSTANCE.reset();
        stopDetectThread();
    }

    public void release() {
        // reset() is called first so the detect loop is told to stop, and the thread is joined,
        // before the library is uninitialised.
        DetectThread thread = detectThread;
        reset();
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
        }
        THIDLiveDetectLibrary.INSTANCE.uninit();
    }

    /**
     * Turns the arg1 of a status message back into a LiveStatus; any value other than 1, 2 or 3
     * gives None.
     */
    public final LiveStatus toLiveStatus(int status) {
        if (status == 1) {
            return LiveStatus.Check;
        } else if (status == 2) {
            return LiveStatus.Good;
        } else if (status == 3) {
            return LiveStatus.NotSure;
        } else {
            return LiveStatus.None;
        }
    }

    /**
     * Values other than 1 and 2 give Wait.
     */
    public final ActionStatus toActionStatus(int status) {
        if (status == 1) {
            return ActionStatus.Pass;
        } else if (status == 2) {
            return ActionStatus.Timeout;
        } else {
            return ActionStatus.Wait;
        }
    }

    /**
     * The JPEG is base64-encoded and stored with the version, the score and localPercent, then the
     * JSON text is encrypted with CryptoUtil.key. It returns null when the image is null, for
     * example after a failed compression, or when building the JSON throws.
     */
    public final String buildLiveResult(byte[] liveImage, float liveScore) {
        if (liveImage != null) {
            try {
                String base64String = CryptoUtil.encode(liveImage);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("liveImage", base64String);
                jsonObject.put("liveVersion", getVersion());
                jsonObject.put("liveScore", liveScore);
                jsonObject.put("part", localPercent);
                String resultJson = jsonObject.toString();
                return CryptoUtil.encrypt(resultJson, CryptoUtil.key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Splits a string of single-digit action ordinals into an int array.
    public final int[] parseOrder(String actions) {
        if (actions != null) {
            int len = actions.length();
            int[] order = new int[len];
            for (int i = 0; i < len; i++) {
                order[i] = Integer.parseInt(actions.substring(i, i + 1));
            }
            return order;
        }
        return null;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            FaceResult faceResult = (FaceResult) message.obj;
            LiveStatus liveStatus = toLiveStatus(message.arg1);
            if (callback != null) {
                callback.onLiveStatus(faceResult, liveStatus);
            }
        } else if (message.what == 2) {
            Action action = (Action) message.obj;
            if (callback != null) {
                callback.onActionStart(action);
            }
        } else if (message.what == 3) {
            Action action = (Action) message.obj;
            ActionStatus actionStatus = toActionStatus(message.arg1);
            if (callback != null) {
                callback.onActionResult(action, actionStatus);
            }
        }
        return false;
    }

    /**
     * Runs detection off the caller's thread. It shares frameBuffer and hasPendingFrame with
     * pushFrame and reaches the outer handler through getHandler.
     */
    public class DetectThread extends Thread {
        /**
         * Only actions present in the list get a config, apart from the default Still built for an
         * empty list.
         */
        public ActionConfig stillConfig, nodConfig, shakeConfig, blinkConfig, mouthConfig;

        /**
         * Action codes in run order. In currentAction, 0 means waiting before the next action and
         * 6 means the last action has passed.
         */
        public int[] actionOrder;
        /**
         * Also passed to liveDetectFrame to tell the library which action to look for.
         */
        public int currentAction; //当前动作
        /**
         * Holds the code whose wait time governs the current waiting phase, that is the action
         * about to start.
         */
        public int currentTimeout; //下一个待检测动作
        /**
         * Becomes true when the first action starts, after which in-progress status messages
         * report Check instead of None.
         */
        public boolean advanced = false; //当前活体状态
        /**
         * Stays 0 until the first valid face, so neither the wait nor the timeout can expire
         * before then.
         */
        public long actionStartTime = 0; //开始检测到人脸的时间
        public int orderIndex = -1; //动作次序
        public int validFaceCount = 0; //有效人脸帧数
        public final FrameBuffer frameBuffer; //图像数据
        /**
         * Set by pushFrame on the caller's thread and cleared by run after processing.
         */
        public boolean hasPendingFrame = false; //图像数据是否可用
        public boolean stopped = false; //检测结束

        public DetectThread() {
            // Fills in defaults at once; start calls setActionList again with the real list.
            setActionList(null);
            frameBuffer = new FrameBuffer();
        }

        /**
         * For a null or empty list it builds one Still with an 8000 ms timeout and a 1000 ms wait.
         * currentTimeout takes the first action so that the first waiting phase uses that action's
         * wait time.
         */
        public void setActionList(List<ActionConfig> actionList) {
            StringBuilder actions = new StringBuilder();
            if (actionList != null && actionList.size() != 0) {
                for (ActionConfig config : actionList) {
                    Action action = config.action;
                    if (action == Action.Still) {
                        stillConfig = config;
                    } else if (action == Action.Nod) {
                        nodConfig = config;
                    } else if (action == Action.Shake) {
                        shakeConfig = config;
                    } else if (action == Action.Blink) {
                        blinkConfig = config;
                    } else if (action == Action.OpenMouth) {
                        mouthConfig = config;
                    }
                    actions.append(action.ordinal());
                }
            } else {
                stillConfig = new ActionConfig();
                stillConfig.action = Action.Still;
                stillConfig.timeout = 8000;
                stillConfig.waitTime = 1000;
                actions.append(stillConfig.action.ordinal());
            }
            actionOrder = parseOrder(actions.toString());
            currentAction = 0;
            currentTimeout = actionOrder[0];
            stopped = false;
            advanced = false;
        }

        /**
         * Codes 1 to 5 read the matching config's timeout; any other code, including 6 after the
         * last action, gives 8000.
         */
        public final int getActionTimeout(int action) {
            if (action == 1) {
                return stillConfig.timeout;
            } else if (action == 2) {
                return nodConfig.timeout;
            } else if (action == 3) {
                return shakeConfig.timeout;
            } else if (action == 4) {
                return blinkConfig.timeout;
            } else if (action == 5) {
                return mouthConfig.timeout;
            } else {
                return 8000;
            }
        }

        /**
         * Codes 1 to 5 read the matching config's wait time; any other code gives 1000.
         */
        public final int getActionWaitTime(int action) {
            if (action == 1) {
                return stillConfig.waitTime;
            } else if (action == 2) {
                return nodConfig.waitTime;
            } else if (action == 3) {
                return shakeConfig.waitTime;
            } else if (action == 4) {
                return blinkConfig.waitTime;
            } else if (action == 5) {
                return mouthConfig.waitTime;
            } else {
                return 1000;
            }
        }

        /**
         * Ignored once stopped; otherwise the frame is copied into frameBuffer under its lock,
         * replacing any frame not yet processed.
         */
        public void pushFrame(byte[] frameData, int frameType, int frameWidth, int frameHeight, int frameRotation, boolean mirrored) {
            if (!stopped) {
                frameBuffer.setFrame(frameData, frameType, frameWidth, frameHeight, frameRotation, mirrored);
                hasPendingFrame = true;
            }
        }

        /**
         * Any code outside 1 to 5, including 0 and 6, maps to Idle.
         */
        public final Action toAction(int action) {
            if (action == 1) {
                return Action.Still;
            } else if (action == 2) {
                return Action.Nod;
            } else if (action == 3) {
                return Action.Shake;
            } else if (action == 4) {
                return Action.Blink;
            } else if (action == 5) {
                return Action.OpenMouth;
            } else {
                return Action.Idle;
            }
        }

        /**
         * Example with order {4, 1} and 1000 ms waits: the first valid face at t=0 starts the
         * clock, and after more than 1000 ms orderIndex becomes 0, currentAction becomes 4 and an
         * action-start message is posted. When the action passes, orderIndex 0 is below 1, so the
         * thread goes back to code 0 with currentTimeout 1. Once Still passes at the last index,
         * both codes become 6.
         */
        public final void updateState(FaceType faceType, Boolean actionIsPass) {
            // Only the first valid face starts the clock; invalid faces afterwards do not stop it.
            if (faceType == FaceType.HS_FACE_TYPE_VALID && ++validFaceCount == 1) {
                actionStartTime = System.currentTimeMillis();
            }
            long nowTime = System.currentTimeMillis();
            if (currentAction == 0) {
                if (actionStartTime > 0 && nowTime - actionStartTime > getActionWaitTime(currentTimeout)) {
                    //检测下一个动作
                    orderIndex++;
                    advanced = true;
                    // Past the end of the order, no message is posted and currentAction stays 0.
                    if (orderIndex < actionOrder.length) {
                        currentAction = actionOrder[orderIndex];
                        actionStartTime = System.currentTimeMillis();
                        Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                        message.what = 2;
                        message.obj = toAction(currentAction);
                        message.arg1 = ActionStatus.Wait.ordinal();
                        getHandler(FaceLiveDetector.this).sendMessage(message);
                    }
                }
            } else {
                // On timeout a Timeout result is posted without changing currentAction or the
                // clock.
                if (actionStartTime > 0 && nowTime - actionStartTime > getActionTimeout(currentAction)) {
                    //检测超时
                    Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                    message.what = 3;
                    message.obj = toAction(currentAction);
                    message.arg1 = ActionStatus.Timeout.ordinal();
                    getHandler(FaceLiveDetector.this).sendMessage(message);
                } else if (actionIsPass) {
                    //检测到当前动作
                    Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                    message.what = 3;
                    message.obj = toAction(currentAction);
                    message.arg1 = ActionStatus.Pass.ordinal();
                    getHandler(FaceLiveDetector.this).sendMessage(message);
                    if (orderIndex < actionOrder.length - 1) {
                        currentAction = 0;
                        currentTimeout = actionOrder[orderIndex + 1];
                        actionStartTime = System.currentTimeMillis();
                    }
                    if (orderIndex == actionOrder.length - 1) {
                        currentAction = 6;
                        currentTimeout = 6;
                        actionStartTime = System.currentTimeMillis();
                    }
                }
            }
        }

        /**
         * Copies each 3-byte pixel into 4 bytes with 0xFF as the fourth byte, the opaque alpha for
         * ARGB_8888. It returns null when either dimension is not positive.
         */
        public final Bitmap toBitmap(byte[] data, int width, int height) {
            if (width > 0 && height > 0) {
                byte[] argb = new byte[data.length * 4];
                for (int i = 0; i < data.length / 3; i++) {
                    argb[4 * i] = data[3 * i];
                    argb[4 * i + 1] = data[3 * i + 1];
                    argb[4 * i + 2] = data[3 * i + 2];
                    argb[4 * i + 3] = (byte) 0xFF;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(argb));
                return bitmap;
            }
            return null;
        }

        /**
         * Codes 1 to 14 map to a specific FaceType; every other code, including 0, stays
         * HS_FACE_TYPE_NULL.
         */
        public final FaceType toFaceType(int source) {
            FaceType type = FaceType.HS_FACE_TYPE_NULL;
            switch (source) {
                case 1:
                    type = FaceType.HS_FACE_TYPE_VALID;
                    break;
                case 2:
                    type = FaceType.HS_FACE_TYPE_CLOSE;
                    break;
                case 3:
                    type = FaceType.HS_FACE_TYPE_FAR;
                    break;
                case 4:
                    type = FaceType.HS_FACE_TYPE_OUTSIDE;
                    break;
                case 5:
                    type = FaceType.HS_FACE_TYPE_YAW;
                    break;
                case 6:
                    type = FaceType.HS_FACE_TYPE_PITCH;
                    break;
                case 7:
                    type = FaceType.HS_FACE_TYPE_ROLL;
                    break;
                case 8:
                    type = FaceType.HS_FACE_TYPE_BLUR;
                    break;
                case 9:
                    type = FaceType.HS_FACE_TYPE_LIGHT;
                    break;
                case 10:
                    type = FaceType.HS_FACE_TYPE_MASK;
                    break;
                case 11:
                    type = FaceType.HS_FACE_TYPE_EYE_OCCLUSION;
                    break;
                case 12:
                    type = FaceType.HS_FACE_TYPE_MOUTH_OCCLUSION;
                    break;
                case 13:
                    type = FaceType.HS_FACE_TYPE_NOSE_OCCLUSION;
                    break;
                case 14:
                    type = FaceType.HS_FACE_TYPE_DISCONTINUOUS;
                    break;
            }
            return type;
        }

        /**
         * Write failures are printed and otherwise ignored.
         */
        public final void saveBytes(byte[] b, String filePath) {
            try {
                FileOutputStream fos = new FileOutputStream(filePath);
                fos.write(b);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns null if compression throws.
         */
        public final byte[] compressJpeg(Bitmap bitmap, int quality) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byte[] bytes = baos.toByteArray();
                baos.close();
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Millisecond resolution keeps the saved file names apart.
         */
        public final String timestamp() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault());
            return format.format(new Date());
        }

        /**
         * liveState 0 means still in progress, 1 and 2 are final results that both report Good,
         * and 3 reports NotSure. States 1 to 3 reset the library. updateState runs after every
         * frame, whatever the state.
         */
        public final void processFrame(byte[] frameData, int frameWidth, int frameHeight) { //进行活体检测
            THIDFaceLiveResult faceLiveResult = new THIDFaceLiveResult();
            FaceResult result = new FaceResult();
            THIDLiveDetectLibrary.INSTANCE.liveDetectFrame(frameData, frameWidth, frameHeight, currentAction, faceLiveResult);
            result.faceType = toFaceType(faceLiveResult.faceInspector.faceType);
            result.faceNum = faceLiveResult.faceInspector.faceNum;
            result.x = faceLiveResult.faceInspector.faceRect.x;
            result.y = faceLiveResult.faceInspector.faceRect.y;
            result.width = faceLiveResult.faceInspector.faceRect.width;
            result.height = faceLiveResult.faceInspector.faceRect.height;
            if (faceLiveResult.liveState == 0) {
                if (result.faceNum > 0) {
                    toBitmap(frameData, frameWidth, frameHeight);
                }
                Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                message.obj = result;
                message.what = 1;
                message.arg1 = (advanced ? LiveStatus.Check : LiveStatus.None).ordinal();
                getHandler(FaceLiveDetector.this).sendMessage(message);
            } else if (faceLiveResult.liveState == 1) {
                THIDLiveDetectLibrary.INSTANCE.reset();
                // Reads width*height*3 bytes of RGB from the native buffer the library returned.
                Bitmap bitmap = toBitmap(faceLiveResult.data.getByteArray(0, faceLiveResult.width * faceLiveResult.height * 3),
                        faceLiveResult.width, faceLiveResult.height);
                byte[] imageData = compressJpeg(bitmap, 80);
                result.resultJson = buildLiveResult(imageData, faceLiveResult.liveScore);
                if (getSaveFolder(FaceLiveDetector.this) != null) {
                    saveBytes(imageData, getSaveFolder(FaceLiveDetector.this) + File.separator +
                            String.format(Locale.getDefault(), "%s-%f-0.jpg", timestamp(), faceLiveResult.liveScore));
                }
                Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                message.obj = result;
                message.what = 1;
                message.arg1 = LiveStatus.Good.ordinal();
                getHandler(FaceLiveDetector.this).sendMessage(message);
            } else if (faceLiveResult.liveState == 2) {
                THIDLiveDetectLibrary.INSTANCE.reset();
                Bitmap bitmap = toBitmap(faceLiveResult.data.getByteArray(0, faceLiveResult.width * faceLiveResult.height * 3),
                        faceLiveResult.width, faceLiveResult.height);
                byte[] imageData = compressJpeg(bitmap, 80);
                result.resultJson = buildLiveResult(imageData, faceLiveResult.liveScore);
                if (getSaveFolder(FaceLiveDetector.this) != null) {
                    saveBytes(imageData, getSaveFolder(FaceLiveDetector.this) + File.separator +
                            String.format(Locale.getDefault(), "%s-%f-1.jpg", timestamp(), faceLiveResult.liveScore));
                }
                Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                message.obj = result;
                message.what = 1;
                message.arg1 = LiveStatus.Good.ordinal();
                getHandler(FaceLiveDetector.this).sendMessage(message);
            } else if (faceLiveResult.liveState == 3) {
                THIDLiveDetectLibrary.INSTANCE.reset();
                if (result.faceNum > 0) {
                    toBitmap(frameData, frameWidth, frameHeight);
                }
                Message message = getHandler(FaceLiveDetector.this).obtainMessage();
                message.obj = result;
                message.what = 1;
                message.arg1 = LiveStatus.NotSure.ordinal();
                getHandler(FaceLiveDetector.this).sendMessage(message);
            }
            updateState(result.faceType, faceLiveResult.actionIsPass);
        }

        @Override
        public void run() {
            // Polls continuously while detecting is true; only frames flagged as pending are
            // converted and processed.
            while (isDetecting(FaceLiveDetector.this)) {
                if (hasPendingFrame) {
                    int rgbLen = frameBuffer.width * frameBuffer.height * 3;
                    byte[] rgb = new byte[rgbLen];
                    //转化为rgb数据
                    YuvConverter.convert(frameBuffer.data, rgb, frameBuffer.width, frameBuffer.height, frameBuffer.rotation, frameBuffer.mirrored);
                    // The converter applies the rotation, so 90 and 270 swap the dimensions; a
                    // 640x480 frame at 90 is processed as 480 wide and 640 high.
                    if (frameBuffer.rotation == 90 || frameBuffer.rotation == 270) {
                        processFrame(rgb, frameBuffer.height, frameBuffer.width);
                    } else {
                        processFrame(rgb, frameBuffer.width, frameBuffer.height);
                    }
                    // Cleared only after processFrame returns.
                    hasPendingFrame = false;
                }
            }
        }
    }

    /**
     * Sleeps 50 ms, interrupts the thread, and always sets the field to null, even on error, so
     * feedFrame stops forwarding frames.
     */
    public final void stopDetectThread() {
        try {
            if (detectThread != null) {
                try {
                    Thread.sleep(50);
                    detectThread.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            detectThread = null;
        }
    }
}
