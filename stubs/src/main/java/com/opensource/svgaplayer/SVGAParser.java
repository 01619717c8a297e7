// Stand-in for SVGAPlayer-Android's SVGAParser (animation player; not served here). decodeFromURL
// downloads the file on a background thread and reads the movie's size, frame rate and frame
// count (SVGA 2: zlib-packed protobuf; anything else gets one second at 20 fps), then reports
// onComplete or onError on the main thread. Nothing is drawn, no sound is played.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final String TAG = "SVGAParser";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final SVGAParser SHARED = new SVGAParser();

    private Context context;
    private int frameWidth;
    private int frameHeight;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The frame size is only stored. The library uses it to scale decoded images, but this stub
     * decodes none.
     */
    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /**
     * playCallback is ignored here, so onPlay never fires. The file is downloaded again on every
     * call, with none of the library's download cache.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        IO.execute(() -> {
            try {
                final SVGAVideoEntity entity = parse(download(url));
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onComplete(entity);
                    }
                });
            } catch (IOException e) {
                SVGALogger.log(TAG, "decodeFromURL failed: " + url, e);
                MAIN.post(() -> {
                    if (callback != null) {
                        callback.onError();
                    }
                });
            }
        });
    }

    private static byte[] download(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Reads MovieEntity.params (field 3: viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4). */
    static SVGAVideoEntity parse(byte[] data) {
        byte[] movie = inflate(data);
        if (movie != null) {
            ProtoReader reader = new ProtoReader(movie, 0, movie.length);
            while (reader.hasMore()) {
                int tag = reader.varint32();
                if (tag >>> 3 == 3 && (tag & 7) == 2) {
                    int length = reader.varint32();
                    return parseParams(new ProtoReader(movie, reader.pos, reader.pos + length));
                }
                if (!reader.skip(tag & 7)) {
                    break;
                }
            }
        }
        return new SVGAVideoEntity(0f, 0f, 20, 20);
    }

    private static SVGAVideoEntity parseParams(ProtoReader reader) {
        float width = 0f;
        float height = 0f;
        int fps = 0;
        int frames = 0;
        while (reader.hasMore()) {
            int tag = reader.varint32();
            int field = tag >>> 3;
            if (field == 1 && (tag & 7) == 5) {
                width = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 2 && (tag & 7) == 5) {
                height = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 3 && (tag & 7) == 0) {
                fps = reader.varint32();
            } else if (field == 4 && (tag & 7) == 0) {
                frames = reader.varint32();
            } else if (!reader.skip(tag & 7)) {
                break;
            }
        }
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** Just enough of the protobuf wire format to find the movie parameters. */
    private static final class ProtoReader {
        private final byte[] bytes;
        private final int end;
        int pos;

        ProtoReader(byte[] bytes, int start, int end) {
            this.bytes = bytes;
            this.pos = start;
            this.end = Math.min(end, bytes.length);
        }

        boolean hasMore() {
            return pos < end;
        }

        int varint32() {
            int result = 0;
            for (int shift = 0; shift < 64 && pos < end; shift += 7) {
                byte b = bytes[pos++];
                if (shift < 32) {
                    result |= (b & 0x7F) << shift;
                }
                if ((b & 0x80) == 0) {
                    break;
                }
            }
            return result;
        }

        int fixed32() {
            int value = 0;
            for (int i = 0; i < 4 && pos < end; i++) {
                value |= (bytes[pos++] & 0xFF) << (8 * i);
            }
            return value;
        }

        boolean skip(int wireType) {
            switch (wireType) {
                case 0:
                    varint32();
                    return true;
                case 1:
                    pos += 8;
                    return true;
                case 2:
                    int length = varint32();
                    pos += length;
                    return true;
                case 5:
                    pos += 4;
                    return true;
                default:
                    return false;
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }
}
