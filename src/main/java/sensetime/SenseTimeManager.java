/*
 * Wraps the SenseTime human-action, animal and effect native engines to beautify camera textures,
 * and remembers each accepted setting so it can be replayed. init loads the detection models and
 * creates the effect instance; processFrame then reads each frame into an RGBA buffer through one
 * frame buffer, runs detection, renders effects into a private texture and passes it through a
 * second frame buffer, optionally converting the result into outputBuffer. setOrientation or a
 * size change sets needsRebuild, so the next frame recreates the texture, frame buffers and
 * converter under frameLock. Setters push values to the effect engine, refresh the human-action
 * detect config and record values in the SparseArrays that reapplySettings replays.
 */
package sensetime;

import android.opengl.GLES20;
import android.util.Pair;
import android.util.SparseArray;

import com.sensetime.stmobile.STMobileAnimalNative;
import com.sensetime.stmobile.STMobileEffectNative;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.model.STAnimalFace;
import com.sensetime.stmobile.model.STAnimalFaceInfo;
import com.sensetime.stmobile.model.STEffectRenderInParam;
import com.sensetime.stmobile.model.STEffectRenderOutParam;
import com.sensetime.stmobile.model.STEffectTexture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.beauty2.BeautyEffectManager.BeautyConfig;
import app.beauty2.FaceDetectListener;
import com.qiniu.sensetimeplugin.transform.Rotation;
import com.qiniu.sensetimeplugin.display.DisplayHelper;
import com.qiniu.sensetimeplugin.gl.GlUtils;
import com.qiniu.sensetimeplugin.gl.ImageConverter;
import com.qiniu.sensetimeplugin.gl.RenderConfig;
import com.qiniu.sensetimeplugin.gl.FrameBuffer;
import com.qiniu.sensetimeplugin.log.Logger;

public class SenseTimeManager {
    private static final String TAG = "SenseTimeManager";

    public final STMobileHumanActionNative humanActionNative;
    public final STMobileAnimalNative animalNative;
    public final STMobileEffectNative effectNative;
    public final BeautyConfig config;

    /**
     * Heap buffer of width*height*4 bytes that frameBufferA fills each frame; it must stay
     * array-backed because both detectors read it with array(). It is nulled on rebuild so
     * processFrame reallocates it at the new size.
     */
    public ByteBuffer rgbaBuffer;
    /**
     * Latest converted frame, written only under outputLock and only when needsOutputCopy is true.
     */
    public ByteBuffer outputBuffer;
    /**
     * True only when loadHumanActionModel got a zero result; it gates detection per frame and
     * sub-model loading.
     */
    public boolean humanActionReady;

    /**
     * Last frame size seen by processFrame; any change forces a rebuild of GL resources.
     */
    public int width;
    public int height;

    /**
     * At most one of stickerPath and stickerAssetsPath is non-null after a successful sticker
     * call, because each setter clears the other.
     */
    public String stickerPath;
    public String stickerAssetsPath;
    public String filterStylePath;
    public String beautyGroupPackagePath;
    /**
     * Last filter strength the engine accepted; reapplySettings restores it only when a filter
     * style is also recorded.
     */
    public float filterStrength = 0.65F;

    public FaceDetectListener listener;

    /**
     * Recorded settings keyed by effect type; reapplySettings walks each one and feeds it back
     * through the matching setter.
     */
    public final SparseArray<String> makeupPaths;
    public final SparseArray<String> makeupAssetPaths;
    public final SparseArray<Float> makeupStrengths;
    public final SparseArray<Float> beautyStrengths;
    public final SparseArray<Integer> beautyModes;
    public final SparseArray<Float> beautyParams;
    public final SparseArray<Pair<String, Float>> beautyGroups;

    public boolean enabled = true;
    /**
     * Id returned by addPackage for the beauty-group package; it stays -1 until the first package
     * is added.
     */
    public int packageId = -1;

    public boolean mouthOcclusion;
    /**
     * While true, detectHumanAction masks one detect bit; a successful Face_Extra sub-model load
     * sets it false.
     */
    public boolean faceExtraEnabled = true;

    /**
     * Detect flags fetched from the effect engine, plus the extra bit added when mouthOcclusion is
     * set.
     */
    public long humanActionDetectConfig = 0L;
    /**
     * Rotation in degrees used for rendering and detection sizes; 90 and 270 make width and height
     * swap.
     */
    public int renderRotation;
    public boolean renderFlip;

    public int rotation;
    public boolean horizontalFlip;
    public boolean upsideDown;

    public int[] textureIds;
    /**
     * Volatile because setOrientation may set it from another thread while processFrame reads and
     * clears it.
     */
    public volatile boolean needsRebuild;
    public FrameBuffer frameBufferA, frameBufferB;
    public ImageConverter converter;
    public boolean animalDetection;
    public boolean needsOutputCopy;

    /**
     * instanceLock guards destroying the native detectors, outputLock guards outputBuffer, and
     * frameLock guards rebuilding the frame buffers and orientation state.
     */
    public final Object instanceLock = new Object();
    public final Object outputLock = new Object();
    public final Object frameLock = new Object();

    public SenseTimeManager(BeautyConfig config) {
        this.config = config;
        new DisplayHelper(config.context).init();
        this.humanActionNative = new STMobileHumanActionNative();
        this.animalNative = new STMobileAnimalNative();
        this.effectNative = new STMobileEffectNative();
        this.makeupPaths = new SparseArray<>(10);
        this.makeupAssetPaths = new SparseArray<>(10);
        this.makeupStrengths = new SparseArray<>(10);
        this.beautyStrengths = new SparseArray<>(30);
        this.beautyModes = new SparseArray<>(5);
        this.beautyParams = new SparseArray<>(5);
        this.beautyGroups = new SparseArray<>(10);
    }

    /**
     * Shifts the display rotation down by one and wraps: for 0, 1, 2, 3 it returns 3, 0, 1, 2,
     * since 0 - 1 is negative and 0 ^ 3 gives 3.
     */
    public final int getDisplayRotation() {
        int rotation = DisplayHelper.getRotation();
        int displayRotation = rotation - 1;
        if (displayRotation < 0) {
            return rotation ^ 3;
        }
        return displayRotation;
    }

    /**
     * Creates the animal detector from the first non-null config path in the order filterPath,
     * stickerPath, animalModelPath, faceModelPath, then adds one other path as a sub-model only if
     * creation returned zero. Local paths go through createInstance or addSubModel and the
     * stickerPath and faceModelPath entries go through the asset variants. If every path is null
     * the logged result stays -1.
     */
    public final void loadAnimalModel() {
        int errorCode = -1;
        String filterPath = config.filterPath;
        if (filterPath != null) {
            errorCode = this.animalNative.createInstance(filterPath, 0);
            if (errorCode == 0 && config.animalModelPath != null) {
                errorCode = this.animalNative.addSubModel(config.animalModelPath);
            } else if (errorCode == 0 && config.faceModelPath != null) {
                errorCode = this.animalNative.addSubModelFromAssetFile(
                        config.faceModelPath,
                        config.context.getAssets());
            }
            Logger.info(TAG, "the result for createInstance for animal model is %d", errorCode);
        } else {
            String stickerPath = config.stickerPath;
            if (stickerPath != null) {
                errorCode = this.animalNative.createInstanceFromAssetFile(
                        stickerPath,
                        0,
                        this.config.context.getAssets());
                if (errorCode == 0 && config.faceModelPath != null) {
                    errorCode = this.animalNative.addSubModelFromAssetFile(
                            config.faceModelPath,
                            this.config.context.getAssets());
                    // Returning here logs once and skips the shared log at the end of the outer
                    // else branch.
                    Logger.info(TAG, "the result for createInstance for animal model is %d", errorCode);
                    return;
                } else if (errorCode == 0 && config.animalModelPath != null) {
                    errorCode = this.animalNative.addSubModel(config.animalModelPath);
                }
            } else {
                String animalModelPath = config.animalModelPath;
                if (animalModelPath != null) {
                    errorCode = this.animalNative.createInstance(animalModelPath, 0);
                    if (errorCode == 0 && config.filterPath != null) {
                        errorCode = this.animalNative.addSubModel(config.filterPath);
                    } else if (errorCode == 0 && config.stickerPath != null) {
                        errorCode = this.animalNative.addSubModelFromAssetFile(config.stickerPath, this.config.context.getAssets());
                    }
                } else {
                    String faceModelPath = config.faceModelPath;
                    if (faceModelPath != null) {
                        errorCode = this.animalNative.createInstanceFromAssetFile(
                                faceModelPath, 0, this.config.context.getAssets());
                        if (errorCode == 0 && config.stickerPath != null) {
                            errorCode = this.animalNative.addSubModelFromAssetFile(
                                    config.stickerPath,
                                    this.config.context.getAssets());
                            Logger.info(TAG, "the result for createInstance for animal model is %d", errorCode);
                            return;
                        } else if (errorCode == 0 && config.filterPath != null) {
                            errorCode = this.animalNative.addSubModel(config.filterPath);
                        }
                    }
                }
            }
            Logger.info(TAG, "the result for createInstance for animal model is %d", errorCode);
        }
    }

    /**
     * Prefers modelName as a local path over styleName as an asset, both with the same flag value;
     * with neither set the result stays -1 and humanActionReady stays false.
     */
    public final void loadHumanActionModel() {
        int errorCode = -1;
        if (config.modelName != null) {
            errorCode = this.humanActionNative.createInstance(
                    config.modelName,
                    131568);
        } else if (config.styleName != null) {
            errorCode = this.humanActionNative.createInstanceFromAssetFile(
                    config.styleName,
                    131568,
                    config.context.getAssets());
        }
        humanActionReady = (errorCode == 0);
        Logger.info(TAG, "the result for createInstance for human action is %d", errorCode);
    }

    public final boolean isSidewaysRotation() {
        return renderRotation == 90 || renderRotation == 270;
    }

    /**
     * Always starts from the engine's current config, so a bit added earlier is not kept unless
     * mouthOcclusion is still set; every setter that changes effects calls this after a successful
     * change.
     */
    public final void updateHumanActionConfig() {
        humanActionDetectConfig = effectNative.getHumanActionDetectConfig();
        if (mouthOcclusion) {
            humanActionDetectConfig |= 0x80000000000000L;
        }
    }

    /**
     * Runs one frame and returns the texture to display; it returns the input texture unchanged
     * when effects are disabled or a rebuild was requested while this frame was being processed.
     */
    public int processFrame(int textureId, int width, int height, boolean isFrontCamera) {
        if (!enabled) {
            return textureId;
        }

        if (this.width != width || this.height != height) {
            this.needsRebuild = true;
            this.width = width;
            this.height = height;
        }

        // ensureTexture must run before updateBuffers, because updateBuffers clears needsRebuild
        // and ensureTexture relies on that flag to drop the old-sized texture.
        ensureTexture(width, height);
        updateBuffers(width, height, isFrontCamera);

        // updateBuffers nulls this buffer on rebuild, so it is allocated after that call; a
        // 720x1280 frame needs 720*1280*4 = 3,686,400 bytes.
        if (rgbaBuffer == null) {
            rgbaBuffer = ByteBuffer.allocate(width * height * 4);
        }

        // Reads the camera texture into rgbaBuffer through frameBufferA, whose transform and size
        // were set from the render rotation and flip, and returns the texture the effect renders
        // from.
        int rgbaTextureId = frameBufferA.read(textureId, rgbaBuffer);
        if (humanActionReady) {
            detectHumanAction(width, height);
        }

        // Animal detection runs only when the current sticker asked for it, leaving a null face
        // info otherwise.
        STAnimalFaceInfo animalFaceInfo = animalDetection ? detectAnimal(width, height) : null;
        int screenRotation = getDisplayRotation();
        STEffectTexture inputTexture;
        STEffectTexture outputTexture;
        // With a 90 or 270 render rotation the rotated frame is height wide and width tall,
        // matching the swapped size given to frameBufferA and the private texture.
        if (isSidewaysRotation()) {
            inputTexture = new STEffectTexture(rgbaTextureId, height, width, 0);
            outputTexture = new STEffectTexture(textureIds[0], height, width, 0);
        } else {
            inputTexture = new STEffectTexture(rgbaTextureId, width, height, 0);
            outputTexture = new STEffectTexture(textureIds[0], width, height, 0);
        }

        STEffectRenderInParam inParam = new STEffectRenderInParam(
                humanActionNative.getNativeHumanActionPtrCopy(),
                animalFaceInfo,
                screenRotation,
                0,
                false,
                null,
                inputTexture,
                null);

        STEffectRenderOutParam outParam = new STEffectRenderOutParam(outputTexture, null, null);
        // Renders into textureIds[0], the texture ensureTexture created with the same swapped or
        // unswapped size.
        effectNative.render(inParam, outParam, false);

        // frameBufferB applies the back transform at the unswapped width and height, turning the
        // result back to the camera's frame size.
        int outputTextureId = frameBufferB.process(outputTexture.getId());
        if (needsOutputCopy) {
            // outputLock lets a reader of outputBuffer avoid seeing it mid-assignment; for
            // 720x1280 the direct allocation is 720*1280*3/2 = 1,382,400 bytes.
            synchronized (outputLock) {
                if (outputBuffer == null) {
                    outputBuffer = ByteBuffer.allocateDirect(width * height * 3 / 2);
                }
                outputBuffer = converter.convert(outputTextureId);
            }
        }

        // Set again only if setOrientation ran during this frame, since updateBuffers cleared it
        // earlier; the input texture is shown until the next frame rebuilds.
        if (needsRebuild) {
            return textureId;
        }
        return outputTextureId;
    }

    /**
     * Frees native engines, GL frame buffers, the converter and the texture; it needs a current GL
     * context on the calling thread because releaseTexture calls glDeleteTextures.
     */
    public void destroy() {
        Logger.info(TAG, "destroy +");
        synchronized (instanceLock) {
            humanActionNative.destroyInstance();
            animalNative.destroyInstance();
        }
        if (converter != null) {
            converter.release();
            converter = null;
        }
        if (frameBufferA != null) {
            frameBufferA.release();
            frameBufferA = null;
        }
        if (frameBufferB != null) {
            frameBufferB.release();
            frameBufferB = null;
        }
        if (effectNative != null) {
            effectNative.destroyInstance();
        }
        releaseTexture();
        rgbaBuffer = null;
        outputBuffer = null;
        Logger.info(TAG, "destroy -");
    }

    /**
     * Uses the same type code 501 as setFilterStyle; the strength is stored only when the engine
     * returns zero, so reapplySettings replays the last accepted value.
     */
    public void setFilterStrength(float strength) {
        int errorCode = effectNative.setBeautyStrength(
                501, strength);
        if (errorCode != 0) {
            Logger.error(TAG, "set filter strength is %f,error code is %d", strength, errorCode);
        } else {
            filterStrength = strength;
            Logger.info(TAG, "set filter strength is %f,isSuccess: %b", strength, true);
        }
    }

    //设置单项美颜
    public void setBeautyStrength(int type, float strength) {
        int errorCode = effectNative.setBeautyStrength(type, strength);
        if (errorCode != 0) {
            Logger.error(TAG, "set beauty type: %d ,strength: %f,error code is %d", type, strength, errorCode);
            return;
        }
        // The detect config is refreshed before the value is recorded, and a rejected strength
        // leaves both unchanged.
        updateHumanActionConfig();
        beautyStrengths.put(type, strength);
        Logger.info(TAG, "set beauty type: %d ,strength: %f,isSuccess: %b", type, strength, true);
    }

    //设置美颜模式
    public void setBeautyMode(int type, int mode) {
        int errorCode = effectNative.setBeautyMode(type, mode);
        if (errorCode != 0) {
            Logger.error(TAG, "set beauty mode, type: %d ,mode: %d, result code: %d", type, mode, errorCode);
            return;
        }
        beautyModes.put(type, mode);
        Logger.info(TAG, "set beauty mode, type: %d ,mode: %d, result code: %d", type, mode, errorCode);
    }

    /**
     * Returns at once when all three GL helpers exist and no rebuild is pending; otherwise it
     * recreates what is missing and reapplies transforms and sizes.
     */
    public final void updateBuffers(int width, int height, boolean isFrontCamera) {
        boolean isNullBuffer = frameBufferA == null || frameBufferB == null || converter == null;
        if (!isNullBuffer && !needsRebuild) {
            return;
        }
        synchronized (frameLock) {
            // Old helpers are released only when all three exist; if any is null, existing ones
            // are kept and only the missing ones are created below.
            if (needsRebuild && frameBufferA != null && frameBufferB != null && converter != null) {
                frameBufferA.release();
                frameBufferA = null;
                frameBufferB.release();
                frameBufferB = null;
                converter.release();
                converter = null;
            }
            if (frameBufferA == null) {
                frameBufferA = new FrameBuffer();
            }
            if (frameBufferB == null) {
                frameBufferB = new FrameBuffer();
            }
            if (converter == null) {
                converter = new ImageConverter(width, height);
            }

            RenderConfig renderConfig = new RenderConfig();
            List<Rotation> transforms = getTransforms();
            renderConfig.setRotations(transforms);

            // The front transform is applied on the reading side together with the camera facing;
            // the back transform on the output side always passes false.
            frameBufferA.setTransform(renderConfig.getFrontTransform(), isFrontCamera);
            frameBufferB.setTransform(renderConfig.getBackTransform(), false);
            // Only frameBufferA takes the swapped size, since it produces the rotated frame the
            // detectors and effect see; frameBufferB returns to the camera size.
            if (isSidewaysRotation()) {
                frameBufferA.setSize(height, width);
            } else {
                frameBufferA.setSize(width, height);
            }

            frameBufferB.setSize(width, height);
            // Forces processFrame to allocate rgbaBuffer at the current size, and clearing
            // needsRebuild last keeps the next frame from rebuilding again.
            rgbaBuffer = null;
            needsRebuild = false;
        }
    }

    //设置单个成员美妆效果
    public void setMakeup(int type, String path) {
        // A result of -1 counts as failure only for a non-empty path; a null or empty path is
        // recorded as a success, so clearing a makeup type is remembered.
        int effectCode = effectNative.setBeauty(type, path);
        if (effectCode == -1 && !"".equals(path) && path != null) {
            Logger.error(TAG, "set makeup type: %d ,path: %s ,isSuccess: %b", type, path, false);
            return;
        }
        updateHumanActionConfig();
        makeupPaths.put(type, path);
        // Removing any asset path for the same type keeps one source per type, so reapplySettings
        // does not apply two makeups to it.
        makeupAssetPaths.remove(type);
        Logger.info(TAG, "set makeup type: %d ,path: %s ,isSuccess: %b", type, path, true);
    }

    //设置美颜独立功能
    public void setBeautyGroupStrength(int beautyGroup, String beautyGroupPath, float strength) {
        // A new non-null path replaces the current package: the old one is removed by its id and
        // the new id is stored, while a null path keeps using the current packageId.
        if (beautyGroupPath != null && !beautyGroupPath.equals(beautyGroupPackagePath)) {
            if (beautyGroupPackagePath != null) {
                effectNative.removeEffect(packageId);
            }
            packageId = effectNative.addPackage(beautyGroupPath);
        }
        int errorCode = effectNative.setPackageBeautyGroupStrength(packageId, beautyGroup, strength);
        if (errorCode != 0) {
            Logger.error(TAG, "set beauty group strength, beauty group: %d, path: %s ,package id: %d, strength: %f, result code: %d", beautyGroup, beautyGroupPath, packageId, strength, errorCode);
            return;
        }
        updateHumanActionConfig();
        // The package path is recorded only after a zero result, so a failed strength leaves the
        // previous path as current.
        beautyGroupPackagePath = beautyGroupPath;
        beautyGroups.put(beautyGroup, new Pair<>(beautyGroupPath, strength));
        Logger.info(TAG, "set beauty group strength, beauty group: %d, path: %s ,package id: %d, strength: %f, result code: %d", beautyGroup, beautyGroupPath, packageId, strength, errorCode);
    }

    /**
     * isBackCamera is stored in upsideDown; returning early when nothing changed avoids needless
     * rebuilds.
     */
    public void setOrientation(int rotation, boolean horizontalFlip, boolean isBackCamera) {
        if (this.rotation == rotation && this.horizontalFlip == horizontalFlip && this.upsideDown == isBackCamera) {
            return;
        }
        this.rotation = rotation;
        this.horizontalFlip = horizontalFlip;
        this.upsideDown = isBackCamera;
        synchronized (frameLock) {
            needsRebuild = true;
            if (isBackCamera) {
                // The back camera adds half a turn and inverts the flip: rotation 90 with no flip
                // gives renderRotation 270 with renderFlip true, and rotation 270 gives 90.
                renderRotation = (rotation + 180) % 360;
                renderFlip = !horizontalFlip;
            } else {
                renderRotation = rotation;
                renderFlip = horizontalFlip;
            }
        }
    }

    public void setListener(FaceDetectListener listener) {
        this.listener = listener;
    }

    /**
     * Called with each sub-model load result; a zero result for a path containing the given
     * fragment switches the matching behaviour.
     */
    public final void updateEffectFlags(String path, int code) {
        if (path != null && path.contains("Segment_MouthOcclusion") && code == 0) {
            mouthOcclusion = true;
            updateHumanActionConfig();
        }
        if (path != null && path.contains("Face_Extra") && code == 0) {
            faceExtraEnabled = false;
        }
    }

    public void setEffectEnabled(boolean enabled) {
        this.enabled = enabled;
        Logger.info(TAG, "set effect enabled: %b", enabled);
    }

    /**
     * Uses the shifted display rotation in portrait (orientation value 1 is
     * Configuration.ORIENTATION_PORTRAIT) and the raw rotation otherwise, and passes swapped sizes
     * when the render rotation is sideways.
     */
    public final STAnimalFaceInfo detectAnimal(int width, int height) {
        int screenRotation = config.context.getResources().getConfiguration().orientation == 1 ? getDisplayRotation() : DisplayHelper.getRotation();
        int config = (int) this.effectNative.getAnimalDetectConfig();
        STAnimalFace[] faces = isSidewaysRotation() ?
                this.animalNative.animalDetect(rgbaBuffer.array(), 6, screenRotation, config, height, width)
                : this.animalNative.animalDetect(rgbaBuffer.array(), 6, screenRotation, config, width, height);
        if (this.listener != null) {
            listener.onAnimalFaces(faces);
        }
        // A null result from the detector becomes a face count of zero; the listener still
        // receives the null array.
        return new STAnimalFaceInfo(faces, faces == null ? 0 : faces.length);
    }

    /**
     * Must run before processFrame: it loads the human-action model, then the animal model, then
     * creates the effect instance and takes its first detect config.
     */
    public void init() {
        Logger.info(TAG, "init +");
        loadHumanActionModel();
        loadAnimalModel();
        effectNative.createInstance(config.context, 0);
        humanActionDetectConfig = effectNative.getHumanActionDetectConfig();
        Logger.info(TAG, "init -");
    }

    public void setBeautyParam(int param, float value) {
        int errorCode = effectNative.setBeautyParam(param, value);
        if (errorCode != 0) {
            Logger.error(TAG, "set beauty param, param: %d ,value: %f, result code: %d", param, value, errorCode);
            return;
        }
        beautyParams.put(param, value);
        Logger.info(TAG, "set beauty param, param: %d ,value: %f, result code: %d", param, value, errorCode);
    }

    //通过Assets资源设置单个美妆效果
    public void setMakeupFromAssets(int type, String path) {
        int effectCode = effectNative.setBeautyFromAssetsFile(type, path, config.context.getAssets());
        if (effectCode == -1) {
            Logger.error(TAG, "set makeup from assets file type: %d ,path: %s ,isSuccess: %b", type, path, false);
            return;
        }
        updateHumanActionConfig();
        makeupAssetPaths.put(type, path);
        makeupPaths.remove(type);
        Logger.info(TAG, "set makeup from assets file type: %d ,path: %s ,isSuccess: %b", type, path, true);
    }

    /**
     * Returns false without calling the engine when the human-action model failed to load, and
     * passes each result to updateEffectFlags.
     */
    public boolean loadSubModelFromAssets(String path) {
        if (!humanActionReady) {
            return false;
        }
        int errorCode = humanActionNative.addSubModelFromAssetFile(path, config.context.getAssets());
        Logger.info(TAG, "load model result: %d,path: %s", errorCode, path);
        updateEffectFlags(path, errorCode);
        return errorCode == 0;
    }

    /**
     * Replays every recorded setting through its public setter, which also refreshes the detect
     * config each time; sticker choice prefers the local path and otherwise uses the asset path,
     * which may be null.
     */
    public void reapplySettings() {
        int i;
        if (stickerPath != null) {
            setStickerPath(stickerPath);
        } else {
            setStickerAssetsPath(stickerAssetsPath);
        }
        // Strength is replayed only together with a style, since both use the same type code.
        if (filterStylePath != null) {
            setFilterStyle(filterStylePath);
            setFilterStrength(filterStrength);
        }
        for (i = 0; i < makeupPaths.size(); i++) {
            int key = makeupPaths.keyAt(i);
            String path = makeupPaths.get(key);
            if (path != null) {
                setMakeup(key, path);
            }
        }
        for (i = 0; i < makeupAssetPaths.size(); i++) {
            int key = makeupAssetPaths.keyAt(i);
            String assetPath = makeupAssetPaths.get(key);
            if (assetPath != null) {
                setMakeupFromAssets(key, assetPath);
            }
        }
        // setMakeupStrength stores its value even when the engine rejects it, so these entries are
        // always replayed.
        for (i = 0; i < makeupStrengths.size(); i++) {
            int key = makeupStrengths.keyAt(i);
            setMakeupStrength(key, makeupStrengths.get(key));
        }
        for (i = 0; i < beautyStrengths.size(); i++) {
            int key = beautyStrengths.keyAt(i);
            setBeautyStrength(key, beautyStrengths.get(key));
        }
        for (i = 0; i < beautyModes.size(); i++) {
            int key = beautyModes.keyAt(i);
            setBeautyMode(key, beautyModes.get(key));
        }
        for (i = 0; i < beautyParams.size(); i++) {
            int key = beautyParams.keyAt(i);
            setBeautyParam(key, beautyParams.get(key));
        }
        // Clearing the path makes the first group call add its package again, and with the path
        // null it skips removeEffect for the old id.
        beautyGroupPackagePath = null;
        for (i = 0; i < beautyGroups.size(); i++) {
            int key = beautyGroups.keyAt(i);
            setBeautyGroupStrength(key, beautyGroups.get(key).first, beautyGroups.get(key).second);
        }
    }

    //设置美妆强度
    public void setMakeupStrength(int type, float strength) {
        effectNative.setBeautyStrength(type, strength);
        makeupStrengths.put(type, strength);
        Logger.info(TAG, "set makeup strength type: %d ,strength: %f", type, strength);
    }

    /**
     * Recreates the single render texture when a rebuild is pending or none exists, using swapped
     * width and height for 90 and 270 so it matches the output texture size in processFrame.
     */
    public final void ensureTexture(int width, int height) {
        if (needsRebuild) {
            releaseTexture();
        }
        if (textureIds == null) {
            textureIds = new int[1];
            if (isSidewaysRotation()) {
                GlUtils.createTexture(height, width, textureIds, GLES20.GL_TEXTURE_2D);
            } else {
                GlUtils.createTexture(width, height, textureIds, GLES20.GL_TEXTURE_2D);
            }
        }
    }

    /**
     * Records the path only on a zero result, so reapplySettings never replays a style the engine
     * rejected.
     */
    public void setFilterStyle(String filterStylePath) {
        int errorCode = effectNative.setBeauty(501, filterStylePath);
        if (errorCode != 0) {
            Logger.error(TAG, "set filter style path is %s,error code is %d", filterStylePath, errorCode);
        } else {
            this.filterStylePath = filterStylePath;
            Logger.info(TAG, "set filter style path is %s,isSuccess: %b", filterStylePath, true);
        }
    }

    /**
     * Only a negative result counts as failure here; on success animal detection is turned on when
     * the new package's animal config is above zero and the asset path is cleared.
     */
    public void setStickerPath(String stickerPath) {
        int errorCode = effectNative.changePackage(stickerPath);
        if (errorCode < 0) {
            Logger.error(TAG, "set sticker local path is %s,error code is %d", stickerPath, errorCode);
            return;
        }
        updateHumanActionConfig();
        animalDetection = effectNative.getAnimalDetectConfig() > 0L;
        this.stickerPath = stickerPath;
        stickerAssetsPath = null;
        Logger.info(TAG, "set sticker local path is %s,isSuccess: %b", stickerPath, true);
    }

    /**
     * Builds one rotation for renderRotation plus an optional flip: 270 with renderFlip gives
     * ROTATE_270 then FLIPPED_HORIZONTAL, and any value other than 90, 180 or 270 gives ROTATE_0.
     */
    public final List<Rotation> getTransforms() {
        List<Rotation> transforms = new ArrayList<>();
        switch (renderRotation) {
            case 90:
                transforms.add(Rotation.ROTATE_90);
                break;
            case 180:
                transforms.add(Rotation.ROTATE_180);
                break;
            case 270:
                transforms.add(Rotation.ROTATE_270);
                break;
            default:
                transforms.add(Rotation.ROTATE_0);
                break;
        }
        if (renderFlip) {
            transforms.add(Rotation.FLIPPED_HORIZONTAL);
        }
        return transforms;
    }

    /**
     * Detects on the RGBA buffer with the same rotation rule and size swap as detectAnimal, then
     * copies the result to the native pointer processFrame passes to the effect render.
     */
    public final void detectHumanAction(int width, int height) {
        long detectConfig;
        int screenRotation = config.context.getResources().getConfiguration().orientation == 1 ? getDisplayRotation() : DisplayHelper.getRotation();
        // Clear the 0x1000000 detect flag until the Face_Extra sub-model has been loaded
        if (faceExtraEnabled) {
            // -16777217L is the bitwise complement of 0x1000000, so the AND leaves every other
            // flag set.
            detectConfig = this.humanActionDetectConfig & -16777217L;
        } else {
            detectConfig = this.humanActionDetectConfig;
        }
        if (isSidewaysRotation()) {
            this.humanActionNative.nativeHumanActionDetectPtr(rgbaBuffer.array(), 6, detectConfig, screenRotation, height, width);
        } else {
            this.humanActionNative.nativeHumanActionDetectPtr(rgbaBuffer.array(), 6, detectConfig, screenRotation, width, height);
        }
        // The copy must follow detection so the render step reads this frame's result and not the
        // previous one.
        this.humanActionNative.nativeHumanActionPtrCopy();
        if (this.listener != null) {
            listener.onHumanAction(humanActionNative.getNativeHumanAction());
        }
    }

    /**
     * Asset variant of setStickerPath; a successful call clears the local path so reapplySettings
     * uses this asset path.
     */
    public void setStickerAssetsPath(String stickerAssetsPath) {
        int errorCode = effectNative.changePackageFromAssetsFile(stickerAssetsPath, config.context.getAssets());
        if (errorCode < 0) {
            Logger.error(TAG, "set sticker assets path is %s,error code is %d", stickerAssetsPath, errorCode);
            return;
        }
        updateHumanActionConfig();
        animalDetection = effectNative.getAnimalDetectConfig() > 0L;
        this.stickerAssetsPath = stickerAssetsPath;
        stickerPath = null;
        Logger.info(TAG, "set sticker assets path is %s,isSuccess: %b", stickerAssetsPath, true);
    }

    /**
     * Deletes the texture and nulls the array so ensureTexture creates a new one on the next
     * frame; calling it twice does nothing more.
     */
    public final void releaseTexture() {
        if (textureIds != null) {
            GLES20.glDeleteTextures(1, textureIds, 0);
            textureIds = null;
        }
    }
}
