/*
 * Holds a chat-up template whose image and voice parts arrive as JSON strings. Each part is parsed
 * on first use into an ImageBean or AudioBean, and later calls reuse that cached object. showImage
 * and showAudio return false when the JSON is empty or has no URL, and the URL and length getters
 * read from the same cache.
 */
package com.lib.common.bean

import com.lib.base.utils.JSONUtils

data class ChatUpTemplateBean(
    var auditState: Int = 0,
    var picContent: String? = null,
    var remark: String? = null,
    var state: Int = 0,
    var templateId: Long = 0L,
    var textContent: String? = null,
    var voiceContent: String? = null
) {
    /**
     * Stays null until a method parses picContent, and if parsing yields null, each later call
     * parses again.
     */
    var imageBean: ImageBean? = null
    var audioBean: AudioBean? = null

    fun showImage(): Boolean {
        if (picContent.isNullOrEmpty()) return false
        if (imageBean == null) {
            imageBean = JSONUtils.jsonToObj(picContent, ImageBean::class.java)
        }
        return !imageBean?.photoUrl.isNullOrEmpty()
    }

    fun getPhotoUrl(): String? {
        if (imageBean == null) {
            imageBean = JSONUtils.jsonToObj(picContent, ImageBean::class.java)
        }
        return imageBean?.photoUrl
    }

    fun showAudio(): Boolean {
        if (voiceContent.isNullOrEmpty()) return false
        if (audioBean == null) {
            audioBean = JSONUtils.jsonToObj(voiceContent, AudioBean::class.java)
        }
        return !audioBean?.audioUrl.isNullOrEmpty()
    }

    fun getAudioUrl(): String? {
        if (audioBean == null) {
            audioBean = JSONUtils.jsonToObj(voiceContent, AudioBean::class.java)
        }
        return audioBean?.audioUrl
    }

    fun getVoiceLength(): Int {
        if (audioBean == null) {
            audioBean = JSONUtils.jsonToObj(voiceContent, AudioBean::class.java)
        }
        // Falls back to 0 when no AudioBean was parsed or its audioTime is null.
        return audioBean?.audioTime ?: 0
    }
}
