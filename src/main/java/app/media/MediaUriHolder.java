package app.media;

import android.net.Uri;

import java.util.ArrayList;

/**
 * 全局媒体 URI 持有器。
 */
public class MediaUriHolder {

    /** 单例持有者。 */
    public static final class SingletonHolder {

        /** 唯一实例。 */
        public static final MediaUriHolder instance = new MediaUriHolder();
    }

    /** 获取媒体 URI 持有器单例。 */
    public static MediaUriHolder getInstance() {
        // The instance is built when SingletonHolder first loads, and class initialization keeps
        // it single across threads.
        return SingletonHolder.instance;
    }

    /** 媒体 URI 集合。 */
    public ArrayList<Uri> mUris = new ArrayList<>();

    /** 获取当前保存的媒体 URI 集合。 */
    public ArrayList<Uri> getUris() {
        return mUris;
    }

    /** 覆盖当前保存的媒体 URI 集合。 */
    public void setUris(ArrayList<Uri> uris) {
        // Keeps the caller's list object itself, so later changes to it show through getUris.
        mUris = uris;
    }
}
