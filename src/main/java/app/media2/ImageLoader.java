/*
 * Loads images into views and bitmaps through Glide. String models are rewritten first: OSS-hosted
 * URLs get a resize query for the requested quality, scheme-relative URLs get an http: prefix, and
 * other models reach Glide unchanged. The short entry points funnel into loadImageFull, with the
 * mask in loadImageDefaults$default choosing which arguments fall back to defaults. Load failures
 * go to the crash reporter, throttled by the shared lastErrorTime timestamp.
 */
package app.media2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.lib.base.R;
import com.lib.base.utils.LogUtils;
import com.lib.base.utils.ScreenUtils;
import com.tencent.bugly.crashreport.CrashReport;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.Target;


public final class ImageLoader {
    /**
     * Time in milliseconds of the last reported load failure, shared by every load; starting at
     * zero lets the first failure through.
     */
    public static long lastErrorTime;
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static final String withHttpScheme(String url) {
        return (TextUtils.isEmpty(url) || !StringsKt.startsWith(url, "//", false) ? 0 : 1) != 0 ? "http:" + url : url;
    }

    public static final String withOssResize(String url, @IntRange(from = 1, to = 100) int quality) {
        // Quality 100 or below 5 leaves the URL alone; e.g. quality 80 on an OSS URL yields url +
        // "?x-oss-process=image/resize,p_80".
        if (isOssUrl(url) && 5 <= quality && quality < 100) {
            StringBuilder builder = new StringBuilder();
            builder.append(url);
            builder.append("?x-oss-process=image/resize,p_");
            builder.append(quality);
            return builder.toString();
        }
        return url;
    }

    public static final void loadImage(ImageView imageView, Object model,
                                       @IntRange(from = 1, to = 100) int quality) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Mask 4044 sets bits 4, 8 and 64 through 2048, so placeholder and error use the
        // image_placeholder and image_error colors and the other options their defaults, while
        // quality and circle, whose bits 16 and 32 are clear, come from the arguments.
        loadImageDefaults$default(imageView, model, 0, 0, quality, false, false, 0, false, false, 0, 0, 4044, null);
    }

    /**
     * Each set bit replaces its argument with a default: 4 placeholder color, 8 error color, 16
     * quality 100, 128 radius 0, 1024 and 2048 sizes 0, and 32, 64, 256, 512 the boolean flags
     * false; marker is unused.
     */
    public static void loadImageDefaults$default(ImageView imageView, Object model, int placeholderRes, int errorRes,
                                                 int quality, boolean circle, boolean resize, int cornerRadiusDp,
                                                 boolean originalSize, boolean applyEffect,
                                                 int widthDp, int heightDp, int mask, Object marker) {
        loadImageFull(imageView,
                model,
                (mask & 4) != 0 ? R.color.image_placeholder : placeholderRes,
                (mask & 8) != 0 ? R.color.image_error : errorRes,
                (mask & 16) != 0 ? 100 : quality,
                (mask & 32) != 0 ? false : circle,
                (mask & 64) != 0 ? false : resize,
                (mask & 128) != 0 ? 0 : cornerRadiusDp,
                (mask & 256) != 0 ? false : originalSize,
                (mask & 512) != 0 ? false : applyEffect,
                (mask & 1024) != 0 ? 0 : widthDp,
                (mask & 2048) != 0 ? 0 : heightDp);
    }

    public static void loadImageSized$default(ImageView imageView, Object model,
                                              int quality, int mask, Object marker) {
        // Bit 4 of mask means quality was omitted, so 100 is used and no OSS resize is added.
        loadImage(imageView, model, (mask & 4) != 0 ? 100 : quality);
    }

    @SuppressLint("CheckResult")
    public static final void loadImageFull(final ImageView imageView, final Object model,
                                           @DrawableRes int placeholderRes, @DrawableRes int errorRes,
                                           @IntRange(from = 1, to = 100) int quality,
                                           boolean circle, boolean resize, int cornerRadiusDp, boolean originalSize,
                                           boolean applyEffect, int widthDp, int heightDp) {
        if (imageView == null) {
            return;
        }
        final boolean isUrl = model instanceof String;
        String path = isUrl ? (String) model : null;
        if (isUrl) {
            path = isOssUrl(path) ? withOssResize(path, quality) : withHttpScheme(path);
        }
        final String imagePath = path;
        RequestOptions option = new RequestOptions();
        if (placeholderRes != 0) {
            option.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            option.error(errorRes);
        } else {
            // With no error drawable, the placeholder doubles as the error image.
            if (placeholderRes != 0) option.error(placeholderRes);
        }
        if (originalSize) {
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image keeps its source size and
            // both source and transformed data are disk-cached; this branch wins over resize.
            option.diskCacheStrategy(DiskCacheStrategy.ALL).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if (resize && widthDp > 0 && heightDp > 0) {
            option.override(ScreenUtils.dip2px(widthDp), ScreenUtils.dip2px(heightDp));
        }
        if (applyEffect) {
            option.apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 2)));
        }
        // Circle crop takes precedence; a corner radius applies only when circle is false.
        if (circle) {
            option.transform(new CircleCrop());
        } else if (cornerRadiusDp > 0) {
            option.transform(new RoundedCorners(ScreenUtils.dip2px(cornerRadiusDp)));
        }
        Glide.with(imageView.getContext()).load(isUrl ? imagePath : model).apply(option).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object loadModel, Target<Drawable> target, boolean isFirstResource) {
                long currentTimeMillis = System.currentTimeMillis();
                // Report at most one load failure every five minutes
                if (currentTimeMillis - ImageLoader.getLastErrorTime() >= 300000) {
                    ImageLoader.setLastErrorTime(currentTimeMillis);
                    String message = "wasUrl=" + isUrl + "-imagePath=" + imagePath + "-imageView=" + imageView + "-path=" + model;
                    CrashReport.postCatchedException(new GlideException(message, exception));
                    LogUtils.d("图片加载错误" + exception + "：" + message);
                }
                // Returning false lets Glide go on to show the error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object loadModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public static final long getLastErrorTime() {
        return lastErrorTime;
    }

    public static final void setLastErrorTime(long time) {
        lastErrorTime = time;
    }

    /**
     * Null counts as dead, an Activity as dead once finishing or destroyed, and any other context
     * as alive.
     */
    public final boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return (activity.isDestroyed() || activity.isFinishing()) ? false : true;
        } else {
            return true;
        }
    }

    public final void loadLocalDrawable(@DrawableRes int drawableRes, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext()).load(Integer.valueOf(drawableRes))
                .into(imageView);
    }

    public final void preloadBitmap(Context context, String url, final Callback<Bitmap> callback) {
        // An empty url, a dead context or a null callback all return without ever calling the
        // callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isContextAlive(context) && callback != null) {
            // HIGH priority moves this load ahead of normal requests; DATA caches only the fetched
            // source bytes on disk.
            RequestOptions half = new RequestOptions().priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Intrinsics.checkNotNullExpressionValue(half, "RequestOptions()\n       \u2026y(DiskCacheStrategy.DATA)");
            Glide.with(context).asBitmap().load(url).apply(half)
                    .into(new BitmapTarget(callback));
        }
    }

    public final void trimMemory(Activity activity) {
        if (isContextAlive(activity)) {
            // Forwards a low-memory signal to the activity's Glide request manager, skipped for a
            // finishing or destroyed activity.
            Glide.with(activity).onLowMemory();
        }
    }

    public static String resizedUrl(Object model, @IntRange(from = 1, to = 100) int quality) {
        // Unlike withOssResize this appends with no checks, e.g. model "a.jpg" and quality 50 give
        // "a.jpg?x-oss-process=image/resize,p_50".
        return model + "?x-oss-process=image/resize,p_" + quality;
    }

    public static final boolean isOssUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        return (StringsKt.contains(url, ".aliyuncs.com", false) || StringsKt.contains(url, "oss.imagehost.example", false)) && !StringsKt.contains(url.toLowerCase(), ".gif", false) && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) && !StringsKt.contains(url, "?x-oss-process=image/resize", false);
    }

    /** The (context, model, view) forms the image.ImageLoader / imageloader.ImageLoader callers use. */
    public static void load(Context context, Object model, ImageView imageView) {
        // The context is unused; quality 100 skips the OSS resize.
        loadImage(imageView, model, 100);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        loadImage(imageView, model, 100);
    }

    /** Circle-cropped. */
    public static void loadAvatar(Context context, Object model, ImageView imageView) {
        // Mask 4060 adds bit 16 to the 4044 set, so quality defaults to 100 while circle stays
        // true from the argument, giving a circle crop with the default colors.
        loadImageDefaults$default(imageView, model, 0, 0, 100, true, false, 0, false, false, 0, 0, 4060, null);
    }

    public interface Callback<T> {
        /**
         * Bitmap loads pass null here on failure.
         */
        void onComplete(T t);
    }

}
