package util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The liveness prompts' sound cues (index 0 to 5, one per action). There are no recorded prompts
 * here: each cue is a short beep, a longer one for the idle cue between actions.
 */
public final class SoundPlayer {
    private ToneGenerator tone;
    private float volume = 1f;

    public SoundPlayer(Context context) {
    }

    public void setVolume(float volume) {
        this.volume = volume;
        release();
    }

    public void play(int index) {
        if (volume <= 0f) {
            return;
        }
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, (int) (volume * ToneGenerator.MAX_VOLUME));
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, index == 0 ? 300 : 150);
    }

    public void release() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
