/*
 * Reads a video's duration or one frame, creating a new MediaMetadataRetriever for each call on
 * the application context. The retriever is released in finally whether the read succeeds or
 * throws.
 */
package app.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.activity.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视频信息读取工具。
 *
 * <p>基于 {@link MediaMetadataRetriever} 读取视频时长和视频帧。</p>
 */
public final class VideoFrameExtractor {

    /** 单例实例。 */
    public static final VideoFrameExtractor instance = new VideoFrameExtractor();

    /**
     * 获取视频时长，单位为毫秒。
     *
     * @param uri 视频 URI。
     * @return 视频时长；读取失败时返回 "0"。
     */
    public final String getDuration(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(AppContextHolder.getContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is a millisecond string. A missing key yields "0" rather than null.
            return duration != null ? duration : "0";
        } finally {
            // Any exception from setDataSource still reaches the caller, after the release.
            releaseQuietly(retriever);
        }
    }

    /**
     * 获取视频中的一帧画面。
     *
     * @param uri 视频 URI。
     * @return 视频帧对应的 Bitmap，空值表示无法解析。
     */
    public final Bitmap getFrame(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(AppContextHolder.getContext(), uri);
            // With no arguments this returns a representative frame, or null when none can be
            // decoded.
            return retriever.getFrameAtTime();
        } finally {
            releaseQuietly(retriever);
        }
    }

    /**
     * Release errors are swallowed so they cannot replace the returned value or an exception
     * already thrown.
     */
    private static void releaseQuietly(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // 释放失败时无需处理。
        }
    }
}
