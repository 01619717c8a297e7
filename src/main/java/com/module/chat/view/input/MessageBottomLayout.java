/*
 * Builds the chat input bar in code as a vertical LinearLayout of three rows: a horizontal strip
 * of common words, the input row, and a four-column grid of actions. An InputState field records
 * whether the user is typing, recording by voice, has the emoji panel open, or none of these. The
 * voice switch, field focus, the emoji action and collapse move it between those values. Voice
 * recording runs from the hold-to-talk button's touch events through the AudioRecorder listener to
 * onRecordStopped, which sends or deletes the file. Without a proxy, texts, actions and common
 * words are not sent, and a finished recording is deleted.
 */
package com.module.chat.view.input;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.buihha.audiorecorder.AudioRecorder;
import com.module.chat.R;
import com.module.chat.model.ActionItem;
import com.module.chat.view.interfaces.IMessageProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.route.ThreadHelper;

/**
 * The chat input bar: common words, the voice/keyboard switch, the text field (or, in voice mode,
 * the hold-to-talk button that records with the MP3 recorder), the phrase entry and the send
 * button, and the action row (album, video call, gift, emoji) of ActionFactory. What the user does
 * goes to the IMessageProxy given by initProxy; the phrase entry to the listener of
 * setOnPhraseClick.
 */
public class MessageBottomLayout extends LinearLayout {

    private final HorizontalScrollView wordsScroll;
    private final LinearLayout wordsLayout;
    private final TextView voiceButton;
    private final EditText inputEdit;
    private final TextView recordButton;
    private final TextView sendButton;
    private final RecyclerView actionList;
    private InputActionAdapter actionAdapter;
    private IMessageProxy proxy;
    private Fragment fragment;
    private long fromUserId;
    private boolean showVideoFree;
    /**
     * Which input is active; starts as none and is read by the voice switch, the emoji action and
     * collapse.
     */
    private InputState state = InputState.none;
    /**
     * Copy of the words last given to setCommonWords, with one clickable view each in wordsLayout.
     */
    private final List<String> commonWords = new ArrayList<>();
    private final AudioRecorder recorder = new AudioRecorder();
    /**
     * File of the recording in progress; set on press, then taken and cleared by onRecordStopped.
     */
    private File recordFile;
    /**
     * Wall-clock milliseconds at which the recorder reported its start.
     */
    private long recordStartTime;
    /**
     * Set when the gesture is cancelled or the view is detached, so the stopped recording is
     * deleted instead of sent.
     */
    private boolean recordCanceled;
    /**
     * When null, a tap on the phrase entry does nothing.
     */
    private Runnable phraseClick;

    public MessageBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    public MessageBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 8 dp in pixels, used for all padding; at a density of 2.0 it is 16 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        wordsScroll = new HorizontalScrollView(context);
        wordsScroll.setHorizontalScrollBarEnabled(false);
        wordsLayout = new LinearLayout(context);
        wordsLayout.setOrientation(HORIZONTAL);
        wordsScroll.addView(wordsLayout);
        // Hidden until setCommonWords gives at least one word.
        wordsScroll.setVisibility(GONE);
        addView(wordsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad, pad, pad, pad);
        voiceButton = new TextView(context);
        voiceButton.setText(R.string.chat_message_voice);
        voiceButton.setPadding(pad, pad, pad, pad);
        // From any non-voice state a tap enters voice mode; from voice mode a tap returns to the
        // text field.
        voiceButton.setOnClickListener(v -> switchVoice(state != InputState.voice));
        inputRow.addView(voiceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inputEdit = new EditText(context);
        inputEdit.setId(R.id.chat_message_input);
        inputEdit.setHint(R.string.chat_message_input_hint);
        inputEdit.setMaxLines(4);
        inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Only gaining focus sets the state; losing focus leaves it for collapse or the
                // other paths to change.
                state = InputState.input;
            }
        });
        // Width 0 with weight 1 lets the field take the row's spare width. The record button uses
        // the same params, and only one of the two is visible at a time.
        inputRow.addView(inputEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        recordButton = new TextView(context);
        recordButton.setId(R.id.record_button);
        recordButton.setText(R.string.chat_message_record_hold);
        recordButton.setGravity(Gravity.CENTER);
        recordButton.setPadding(pad, pad, pad, pad);
        recordButton.setVisibility(GONE);
        // Every touch on the hold-to-talk button goes to onRecordTouch, whose return value decides
        // whether the gesture keeps coming.
        recordButton.setOnTouchListener((v, event) -> onRecordTouch(event));
        inputRow.addView(recordButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView phraseButton = new TextView(context);
        phraseButton.setText(R.string.chat_message_phrase);
        phraseButton.setPadding(pad, pad, pad, pad);
        phraseButton.setOnClickListener(v -> {
            if (phraseClick != null) {
                phraseClick.run();
            }
        });
        inputRow.addView(phraseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton = new TextView(context);
        sendButton.setId(R.id.chat_message_send);
        sendButton.setText(R.string.chat_message_send);
        sendButton.setPadding(pad, pad, pad, pad);
        sendButton.setOnClickListener(v -> sendText());
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        actionList = new RecyclerView(context);
        // Four actions per row.
        actionList.setLayoutManager(new GridLayoutManager(context, 4));
        addView(actionList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Built here with showVideoFree still false; setShowVideoFree rebuilds the grid when the
        // flag changes.
        setActions();

        recorder.setRecorderListener(new AudioRecorder.RecorderListener() {
            @Override
            public void onStart() {
                recordStartTime = System.currentTimeMillis();
            }

            @Override
            public void onStop() {
                // Duration in ms from start to stop; a start at 1000 and a stop at 4500 gives
                // 3500.
                long duration = System.currentTimeMillis() - recordStartTime;
                // The result goes through ThreadHelper.post rather than being handled inside the
                // recorder callback.
                ThreadHelper.post(() -> onRecordStopped(duration));
            }

            @Override
            public void onVolumeChanged(int sampleRate, double volume) {
            }
        });
    }

    /**
     * Voice mode shows the hold-to-talk button in place of the text field; the switch then offers
     * the keyboard back.
     */
    private void switchVoice(boolean voice) {
        // Leaving voice mode always sets input, even before the field has focus.
        state = voice ? InputState.voice : InputState.input;
        if (voice) {
            // Entering voice mode hides the keyboard and clears the field's focus first.
            hideCurrentInput();
        }
        inputEdit.setVisibility(voice ? GONE : VISIBLE);
        sendButton.setVisibility(voice ? GONE : VISIBLE);
        recordButton.setVisibility(voice ? VISIBLE : GONE);
        voiceButton.setText(voice ? R.string.chat_message_keyboard : R.string.chat_message_voice);
    }

    /**
     * Pressing records (without the microphone permission the proxy asks for it instead),
     * releasing sends, a cancelled touch drops the recording.
     */
    private boolean onRecordTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without the microphone permission the press is refused: the proxy is asked to
                // request it, and returning false means the button gets no further events of this
                // gesture.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (proxy != null) {
                        proxy.recordPermission();
                    }
                    return false;
                }
                // Each recording gets a new file in the audio folder of the cache dir, named by
                // the current time in milliseconds with .mp3.
                File dir = new File(getContext().getCacheDir(), "audio");
                recordFile = new File(dir, System.currentTimeMillis() + ".mp3");
                // Reset for each press, so a cancel in an earlier gesture does not drop this
                // recording.
                recordCanceled = false;
                recorder.startRecording(dir.getPath(), recordFile.getName());
                recordButton.setText(R.string.chat_message_record_release);
                return true;
            case MotionEvent.ACTION_UP:
                // Release only stops the recorder; sending happens when the recorder reports the
                // stop.
                stopRecording();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordCanceled = true;
                stopRecording();
                return true;
            default:
                // Moves and other events are consumed, so the button keeps receiving the gesture
                // until it ends.
                return true;
        }
    }

    private void stopRecording() {
        recordButton.setText(R.string.chat_message_record_hold);
        // Guarded so that a second stop, such as cancel followed by detach, only resets the label.
        if (recorder.isRecording()) {
            recorder.stopRecording();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recording still running when the bar leaves the window is marked cancelled, so its
        // file is deleted rather than sent.
        if (recorder.isRecording()) {
            recordCanceled = true;
            stopRecording();
        }
        super.onDetachedFromWindow();
    }

    private void onRecordStopped(long duration) {
        File file = recordFile;
        // The file is taken and cleared first, so a repeated stop callback finds null and returns.
        recordFile = null;
        if (file == null) {
            return;
        }
        // A cancelled gesture, a missing proxy or a file that was never written each lead to
        // deletion and no send.
        if (recordCanceled || proxy == null || !file.exists()) {
            file.delete();
            return;
        }
        // duration is the millisecond count measured by the recorder listener.
        proxy.sendAudio(file, duration, null);
    }

    private void setActions() {
        // ActionFactory uses showVideoFree to assemble the default actions; a click passes the
        // item to onActionClick.
        actionAdapter = new InputActionAdapter(ActionFactory.assembleDefaultInputActions(showVideoFree),
                (position, item) -> onActionClick(item));
        actionList.setAdapter(actionAdapter);
    }

    private void onActionClick(ActionItem item) {
        // Without a proxy every action tap is ignored.
        if (proxy == null) {
            return;
        }
        // Action types are matched by their string; an unknown type does nothing.
        switch (item.getType()) {
            case "ACTION_TYPE_ALBUM":
                proxy.pickMedia();
                break;
            case "ACTION_TYPE_VIDEO":
                proxy.videoChat();
                break;
            // The file action type opens gift selection through the proxy.
            case "ACTION_TYPE_FILE":
                proxy.selectGift();
                break;
            case "ACTION_TYPE_EMOJI":
                // The emoji action toggles: emoji becomes none and any other state becomes emoji;
                // showTools is called in both cases.
                state = state == InputState.emoji ? InputState.none : InputState.emoji;
                proxy.showTools();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the typed text; the field is cleared when the proxy takes it.
     */
    private void sendText() {
        String text = inputEdit.getText().toString();
        // Whitespace-only text is not sent, but accepted text goes to the proxy untrimmed, so "
        // hi " keeps its spaces. When the proxy returns false, the text stays in the field.
        if (proxy != null && !TextUtils.isEmpty(text.trim())
                && proxy.sendTextMessage(text, false, null)) {
            inputEdit.setText("");
        }
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void initProxy(IMessageProxy proxy) {
        // Until this is called, sends, actions and common words do nothing.
        this.proxy = proxy;
    }

    /**
     * Hides the keyboard and any open panel.
     */
    public void collapse(boolean immediately) {
        hideCurrentInput();
        // Voice mode is kept so the record button stays on screen; any other state returns to
        // none.
        if (state != InputState.voice) {
            state = InputState.none;
        }
    }

    public void hideCurrentInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
        // Clearing focus lets the next focus gain set the state back to input.
        inputEdit.clearFocus();
    }

    /**
     * Puts a revoked text back into the field to be edited and sent again.
     */
    public void setReEditMessage(String content) {
        // Leaves voice mode first so the field is visible to take the text.
        switchVoice(false);
        inputEdit.setText(content);
        if (content != null) {
            // Puts the cursor at the end; a null content leaves the field empty.
            inputEdit.setSelection(content.length());
        }
        inputEdit.requestFocus();
    }

    public void setShowVideoFree(boolean free) {
        // The action grid is rebuilt only when the flag changes, so repeated calls with the same
        // value keep the current adapter.
        if (showVideoFree != free) {
            showVideoFree = free;
            setActions();
        }
    }

    /**
     * Shows the common words above the field; a tap sends one as a guided message.
     */
    public void setCommonWords(List<String> words) {
        commonWords.clear();
        wordsLayout.removeAllViews();
        // Null clears the words; the given list is copied, so later changes to it do not show
        // here.
        if (words != null) {
            commonWords.addAll(words);
        }
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String word : commonWords) {
            TextView view = new TextView(getContext());
            view.setText(word);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            // Each view captures its own word; a tap sends it with the flag set to true and leaves
            // the text field untouched.
            view.setOnClickListener(v -> {
                if (proxy != null) {
                    proxy.sendTextMessage(word, true, null);
                }
            });
            wordsLayout.addView(view);
        }
        // The strip is hidden when the list ends up empty.
        wordsScroll.setVisibility(commonWords.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Names the chat partner in the field's hint.
     */
    public void updateInputInfo(String name) {
        if (TextUtils.isEmpty(name)) {
            inputEdit.setHint(R.string.chat_message_input_hint);
        } else {
            // The partner's name is formatted into chat_message_input_hint_to; a null or empty
            // name restores the plain hint.
            inputEdit.setHint(getContext().getString(R.string.chat_message_input_hint_to, name));
        }
    }

    /**
     * What the phrase entry opens (the chat screen's common phrase panel).
     */
    public void setOnPhraseClick(Runnable phraseClick) {
        this.phraseClick = phraseClick;
    }

    public EditText getInputEdit() {
        return inputEdit;
    }

    public View getSendButton() {
        return sendButton;
    }
}
