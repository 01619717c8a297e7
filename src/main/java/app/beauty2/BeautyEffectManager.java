/*
 * Holds a beauty-effect configuration and a SenseTimeManager engine built from it, and forwards
 * every frame and setting call to that engine. A BeautyConfigBuilder creates the config when it is
 * constructed, and its setters write into that same object. build() then constructs the manager,
 * which creates the engine from the config right away. startEffect runs engine.init and stopEffect
 * runs engine.destroy; frame processing returns whatever int the engine's processFrame returns.
 */
package app.beauty2;

import android.content.Context;

import sensetime.ConfigValidator;
import sensetime.SenseTimeManager;

public class BeautyEffectManager {

    /**
     * 构建器
     */
    public static  class  BeautyConfigBuilder {
        public  BeautyConfig config;

        /**
         * The config exists from the start, so each setter fills the same instance that build()
         * later passes on.
         */
        public  BeautyConfigBuilder(Context context){
            this.config = new BeautyConfig(context);
        }

        public BeautyConfigBuilder setModelDir(String modelDir) {
            this.config.modelDir = modelDir;
            return this;
        }

        public BeautyConfigBuilder setStyleName(String styleName) {
            this.config.styleName = styleName;
            return this;
        }

        /**
         * Passes the builder's own config object, so two build() calls give two managers and two
         * engines sharing one config.
         */
        public  BeautyEffectManager build(){
            return new BeautyEffectManager(this.config);
        }

    }

    /**
     * 配置类
     */
    public static class  BeautyConfig {
        public  Context context;
        public  String  licensePath;
        public  String modelDir;
        public  String modelName;
        public  String styleName;
        public  String stickerPath;
        public  String filterPath;
        public  String faceModelPath;
        public String  animalModelPath;
        public BeautyConfig(Context context){
            this.context = context;
        }
    }

    /**
     * 美颜引擎
     */
    public  final SenseTimeManager engine;

    /**
     * 外部的配置
     */
    public  final  BeautyConfig  config;


    public  void setModelPath(String path) {
        this.engine.loadSubModelFromAssets(path);
    }

    /**
     * Readiness depends only on ConfigValidator's check of the config fields; the engine is not
     * consulted.
     */
    public  boolean isReady() {
        return ConfigValidator.isValid(config);
    }


    public    void  startEffect(){
        this.engine.init();
    }

     public  void  stopEffect(){
        this.engine.destroy();
    }
    /**
     * Same as setEffectFlagsWithFlip with isFrontCamera set to false.
     */
    public  int  setEffectFlags(int img,int width,int height) {
        return  this.setEffectFlagsWithFlip(img,  width, height, false);
    }

    public  int   setEffectFlagsWithFlip(int img, int width, int height, boolean isFrontCamera) {
        return  this.engine.processFrame(img, width,height, isFrontCamera);
    }

    public  void release() {
        this.engine.reapplySettings();
    }
    /**
     * The engine is created here from the same config the manager keeps, so both final fields are
     * set before any other method can run.
     */
    public BeautyEffectManager(BeautyConfig config){
       this.config = config;
       this.engine = new SenseTimeManager(config);
    }

    public  void  setEffectStrength(int type, float value) {
        this.engine.setBeautyStrength(type, value);
    }

    public  void setDetectListener(FaceDetectListener listener) {
        this.engine.setListener(listener);
    }

    public  void setMirror(boolean mirror) {
        this.engine.setEffectEnabled(mirror);
    }

    public  void setStyleName(String styleName) {
        this.engine.setFilterStyle(styleName);
    }

    public  void setIntensity(float intensity) {
        this.engine.setFilterStrength(intensity);
    }


    public  void setOrientation(int orientation, boolean isFrontView, boolean  isFlipExternalImage) {
        this.engine.setOrientation(orientation,isFrontView,isFlipExternalImage);
    }



}
