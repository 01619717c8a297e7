package com.module.chat.view.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.view.interfaces.IMessageProxy;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar hands the typed text to the chat screen's proxy and clears the field once the
 * proxy takes it; a common word is sent as a guided message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBottomLayoutTest {

    private final List<String> sent = new ArrayList<>();
    private final List<Boolean> guided = new ArrayList<>();

    private final IMessageProxy proxy = new IMessageProxy() {
        @Override
        public boolean sendTextMessage(String message, boolean fromBottomBar, ChatInfoEntity chatInfoEntity) {
            sent.add(message);
            guided.add(fromBottomBar);
            return true;
        }

        @Override
        public boolean sendAudio(File audioFile, long audioLength, ChatInfoEntity chatInfoEntity) {
            return false;
        }

        @Override
        public boolean sendCustomMessage(MsgAttachment msgAttachment, String des) {
            return false;
        }

        @Override
        public void onTypeStateChange(boolean state) {
        }

        @Override
        public void recordPermission() {
        }

        @Override
        public void takePicture() {
        }

        @Override
        public void captureVideo() {
        }

        @Override
        public void pickMedia() {
        }

        @Override
        public void showTools() {
        }

        @Override
        public void videoChat() {
        }

        @Override
        public void selectGift() {
        }

        @Override
        public void messageWordScrollStop() {
        }
    };

    @Test
    public void typedTextGoesToTheProxyAndTheFieldIsCleared() {
        Context context = ApplicationProvider.getApplicationContext();
        MessageBottomLayout layout = new MessageBottomLayout(context);
        layout.initProxy(proxy);

        layout.getInputEdit().setText("   ");
        layout.getSendButton().performClick();
        assertEquals(0, sent.size());

        layout.getInputEdit().setText("hello");
        layout.getSendButton().performClick();
        assertEquals("hello", sent.get(0));
        assertFalse(guided.get(0));
        assertEquals("", layout.getInputEdit().getText().toString());

        List<String> words = new ArrayList<>();
        words.add("hi there");
        layout.setCommonWords(words);
        ((android.view.ViewGroup) ((android.view.ViewGroup) layout.getChildAt(0)).getChildAt(0))
                .getChildAt(0).performClick();
        assertEquals("hi there", sent.get(1));
        assertEquals(Boolean.TRUE, guided.get(1));
    }
}
