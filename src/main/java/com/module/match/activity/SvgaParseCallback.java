package com.module.match.activity;

import com.lib.base.utils.LogUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

/**
 * Logs the files of a played SVGA animation.
 */
public final class SvgaParseCallback implements SVGAParser.PlayCallback {

    @Override
    public void onPlay(final List<? extends File> file) {
        LogUtils.d("showGiftAnimation onPlay file:" + file);
    }
}
