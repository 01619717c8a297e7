// Stand-in for ShareSDK's Platform (share/sign-in SDK that needs the vendor's apps; not served
// here). Sign-in: showUser() completes for the account that the settings name, the system
// properties "stubs.<platform>.userId", ".unionid", ".token", ".nickname" and ".icon" (platform
// name in lower case, e.g. stubs.wechat.userId; defaults below), so that the app's own login
// runs on to its server. Sharing completes without sending anything anywhere. Results reach the
// listener on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored here; the real SDK then signs in through its web page instead of the platform's
     * client app.
     */
    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    /**
     * Always true here; the real SDK reports whether the platform's client app is installed.
     */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Authorises and reads the user: the account named by the settings. */
    public void showUser(String account) {
        // The account argument is ignored and the user named by the settings is always returned,
        // while the real method reads the named account.
        String prefix = "stubs." + name.toLowerCase() + ".";
        String userId = System.getProperty(prefix + "userId", "stub-" + name.toLowerCase() + "-openid");
        db.put("userID", userId);
        db.put("unionid", System.getProperty(prefix + "unionid", "stub-" + name.toLowerCase() + "-unionid"));
        db.put("token", System.getProperty(prefix + "token", "stub-" + name.toLowerCase() + "-token"));
        db.put("nickname", System.getProperty(prefix + "nickname", name + " user"));
        db.put("icon", System.getProperty(prefix + "icon", ""));
        final HashMap<String, Object> result = new HashMap<>();
        result.put("openid", userId);
        result.put("unionid", db.get("unionid"));
        result.put("nickname", db.getUserName());
        result.put("headimgurl", db.getUserIcon());
        complete(ACTION_USER_INFOR, result);
    }

    /**
     * The params are not read and nothing is sent; the real SDK posts the content to the platform
     * before reporting completion.
     */
    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<>());
    }

    private void complete(final int action, final HashMap<String, Object> result) {
        final PlatformActionListener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onComplete(this, action, result));
        }
    }

    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
