/*
 * Media item abstraction exposing duration, file path and an audio equality check.
 */
package com.module.chat.view.media;

/**
 * 描述：媒体接口
 */

public interface Playable {

    long getDuration();

    String getPath();

    boolean isAudioEqual(Playable data);
}
