// Stand-in for the Buihha MP3 AudioRecorder (microphone recorder with a native LAME encoder; not
// served here). There is no microphone: a recording is silence, written on stop as MP3 frames
// (MPEG-1 Layer III, 128 kbit/s, 44.1 kHz) for as long as it ran.
package com.buihha.audiorecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioRecorder {

    /** Bytes of one 128 kbit/s, 44.1 kHz frame (1152 samples, about 26 ms). */
    private static final int FRAME_BYTES = 417;
    private static final long FRAME_MICROS = 1152L * 1000000L / 44100L;

    private RecorderListener listener;
    private volatile boolean recording;
    private File file;
    private long startNanos;

    public void setRecorderListener(RecorderListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecording(String dir, String fileName) {
        if (recording) {
            return;
        }
        File folder = new File(dir);
        folder.mkdirs();
        file = new File(folder, fileName);
        startNanos = System.nanoTime();
        recording = true;
        if (listener != null) {
            listener.onStart();
        }
    }

    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        long micros = (System.nanoTime() - startNanos) / 1000L;
        writeSilence(file, Math.max(1, micros / FRAME_MICROS));
        if (listener != null) {
            listener.onStop();
        }
    }

    private static void writeSilence(File target, long frames) {
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        try (OutputStream out = new FileOutputStream(target)) {
            for (long i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    public interface RecorderListener {
        void onStart();

        void onStop();

        void onVolumeChanged(int sampleRate, double volume);
    }
}
