package sensetime;

import android.text.TextUtils;

import app.beauty2.BeautyEffectManager.BeautyConfig;

/**
 * Whether a beauty configuration can drive the engine: it needs the context and the model
 * directory that BeautyConfigBuilder sets.
 */
public final class ConfigValidator {

    private ConfigValidator() {
    }

    public static boolean isValid(BeautyConfig config) {
        return config != null && config.context != null && !TextUtils.isEmpty(config.modelDir);
    }
}
