/*
 * A fake IMessageProxy records each text with its guided flag and each audio file with its length,
 * and counts permission requests. The tests drive a real MessageBottomLayout through clicks and
 * touch events, then check those records. Views without ids are reached by child index, so
 * reordering the layout's children breaks these lookups. The voice test grants the microphone
 * permission through Robolectric's shadow application partway through.
 */
package com.module.chat.view.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lib.room.entity.ChatInfoEntity;
import com.module.chat.R;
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
 * proxy takes it; a common word is sent as a guided message; in voice mode, holding the record
 * button records and releasing it hands the recording to the proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBottomLayoutTest {

    /**
     * Filled in step with guided: index i of both lists describes the i-th text handed to the
     * proxy.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<Boolean> guided = new ArrayList<>();
    /**
     * Parallel with audioLengths: one entry per recording handed over.
     */
    private final List<File> audios = new ArrayList<>();
    private final List<Long> audioLengths = new ArrayList<>();
    /**
     * Counts how many times the layout asked the proxy for the recording permission.
     */
    private int permissionAsks;

    private final IMessageProxy proxy = new IMessageProxy() {
        @Override
        public boolean sendTextMessage(String message, boolean fromBottomBar, ChatInfoEntity chatInfoEntity) {
            sent.add(message);
            guided.add(fromBottomBar);
            // Returning true reports that the text was taken, which is what lets the layout clear
            // its field.
            return true;
        }

        @Override
        public boolean sendAudio(File audioFile, long audioLength, ChatInfoEntity chatInfoEntity) {
            audios.add(audioFile);
            audioLengths.add(audioLength);
            return true;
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
            permissionAsks++;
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

        // Whitespace-only input must not reach the proxy, so sent stays empty after this click.
        layout.getInputEdit().setText("   ");
        layout.getSendButton().performClick();
        assertEquals(0, sent.size());

        layout.getInputEdit().setText("hello");
        layout.getSendButton().performClick();
        assertEquals("hello", sent.get(0));
        assertFalse(guided.get(0));
        // The field is empty only because the proxy returned true for "hello".
        assertEquals("", layout.getInputEdit().getText().toString());

        List<String> words = new ArrayList<>();
        words.add("hi there");
        // The first child of the layout's first child holds the word views; its first child is the
        // view for "hi there", and clicking it sends that word with the guided flag set.
        layout.setCommonWords(words);
        ((android.view.ViewGroup) ((android.view.ViewGroup) layout.getChildAt(0)).getChildAt(0))
                .getChildAt(0).performClick();
        assertEquals("hi there", sent.get(1));
        assertEquals(Boolean.TRUE, guided.get(1));
    }

    /**
     * Builds an event at (1, 1) with identical down and event times and no meta state, then
     * recycles it once dispatch returns.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1f, 1f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void heldRecordButtonSendsTheRecordedVoice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MessageBottomLayout layout = new MessageBottomLayout(app);
        layout.initProxy(proxy);
        View record = layout.findViewById(R.id.record_button);
        // In text mode, the record button starts hidden.
        assertEquals(View.GONE, record.getVisibility());

        // The voice switch leads the input row and puts the record button in the field's place.
        ((ViewGroup) layout.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(View.GONE, layout.getInputEdit().getVisibility());

        // Without the microphone permission the proxy asks for it and nothing is recorded.
        touch(record, MotionEvent.ACTION_DOWN);
        touch(record, MotionEvent.ACTION_UP);
        // Runs anything the layout posted to the main looper before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, permissionAsks);
        assertEquals(0, audios.size());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(record, MotionEvent.ACTION_DOWN);
        // A real one-second-plus hold, so the recorded length can pass the 1000 ms check below.
        Thread.sleep(1100);
        touch(record, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, audios.size());
        assertTrue(audios.get(0).length() > 0);
        assertTrue(audioLengths.get(0) >= 1000);
    }
}
