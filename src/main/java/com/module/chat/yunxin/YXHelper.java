/*
 * Gives one static entry point that sets up EmojiManager, DensityUtils and SdkHelper with the
 * application, in that order. The class cannot be constructed except for INSTANCE.
 */
package com.module.chat.yunxin;

import android.app.Application;

import com.module.chat.view.emoji.EmojiManager;

import util.SdkHelper;
import app.media2.DensityUtils;

public final class YXHelper {
    private YXHelper() {
    }

    public static final YXHelper INSTANCE = new YXHelper();


    public static final void initConfig(Application application) {
        EmojiManager.init(application);
        DensityUtils.init(application);
        SdkHelper.init(application);
    }
}
