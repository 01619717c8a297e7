/*
 * Play callback for SVGA URL decoding that only logs the files passed to onPlay.
 */
package com.module.match.activity;

import com.lib.base.utils.LogUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

public final class SvgaPlayCallback implements SVGAParser.PlayCallback {

    @Override
    public void onPlay(List<? extends File> file) {
        LogUtils.d("showGiftAnimation onPlay file:" + file);
    }

}
