/*
 * Wraps a chat message as a Playable, taking duration and file path from the message and treating
 * two wrappers as the same audio when their messages share a uuid.
 */
package com.module.chat.view.message.audio;

import android.text.TextUtils;

import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.view.media.Playable;

public class ChatMessageAudioPlayable implements Playable {
    private final ChatInfoEntity message;

    public ChatMessageAudioPlayable(ChatInfoEntity message) {
        this.message = message;
    }

    @Override
    public long getDuration() {
        return message.getDuration();
    }

    public ChatInfoEntity getMessage() {
        return message;
    }


    @Override
    public String getPath() {
        return message.getRealPath();
    }

    @Override
    public boolean isAudioEqual(Playable other) {
        // Only another ChatMessageAudioPlayable can match. Comparing by uuid means wrappers around
        // different entity objects for the same message count as equal, and two null uuids also
        // match.
        if (other instanceof ChatMessageAudioPlayable) {
            ChatInfoEntity otherMessage = ((ChatMessageAudioPlayable) other).getMessage();
            if (otherMessage == null) {
                return false;
            } else {
                return TextUtils.equals(otherMessage.getUuid(), message.getUuid());
            }
        }
        return false;
    }
}
