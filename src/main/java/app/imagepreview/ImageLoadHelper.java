/*
 * Wraps Glide for image preview. preloadImage fetches a URL and reports success.
 * measureImageAspectRatio fetches it and reports width divided by height. isImageCached checks on
 * disk whether an entry keyed by the URL exists. The two loaders skip Glide's memory cache and
 * report through ResultCallback. They answer at once with a failure value when the URL is null or
 * empty; otherwise the answer arrives asynchronously when Glide finishes.
 */
package app.imagepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadHelper {

    static {
        new ImageLoadHelper();
    }

    /**
     * 预加载图片
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param callback 结果回调
     */
    public static final void preloadImage(Context context, final String imageUrl, final ResultCallback<Boolean> callback) {
        // Empty input reports false synchronously, before any Glide request is made.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }

        // The decoded drawable is kept out of the memory cache, so a preload here can only help
        // later loads through Glide's disk cache.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);
        
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }

                    // Nothing is held, so there is nothing to release. If the request is cleared
                    // before it completes, the callback is never invoked.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
    
    /**
     * 检查图片是否已缓存
     * @param context 上下文
     * @param imageUrl 图片URL
     * @return 是否已缓存
     */
    public static final boolean isImageCached(Context context, String imageUrl) {
        if (imageUrl == null || imageUrl.length() == 0) {
            return false;
        }
        
        try {
            // Looks the URL up in Glide's disk cache directory
            String key = new SafeKeyGenerator().getSafeKey(new GlideUrl(imageUrl));

            // Opens the cache directory directly and closes it in the finally block, so this
            // method does disk I/O on the calling thread.
            File cacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
            DiskLruCache diskLruCache = DiskLruCache.open(cacheDir, 1, 1, 262144000L);

            try {
                DiskLruCache.Value value = diskLruCache.get(key);
                // An entry counts only if its single value file still exists on disk.
                if (value != null && value.getFile(0).exists()) {
                    return true;
                }
            } finally {
                diskLruCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * 测量图片宽高比
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param callback 结果回调
     */
    public static final void measureImageAspectRatio(Context context, final String imageUrl, final ResultCallback<Float> callback) {
        // -1f is the sentinel for every failure: an empty URL, a failed load, or a drawable
        // without a positive intrinsic size.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (callback != null) {
                callback.onResult(-1f);
            }
            return;
        }

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);

        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Drawables such as plain colours report an intrinsic size of -1, which
                        // this check rejects instead of dividing by it.
                        if (resource.getIntrinsicWidth() > 0 && resource.getIntrinsicHeight() > 0) {
                            // The cast makes the division floating point: 1920 by 1080 gives about
                            // 1.7778, where integer division would give 1.
                            float aspectRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            if (callback != null) {
                                callback.onResult(aspectRatio);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(-1f);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onResult(-1f);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
    
    /**
     * Has a single method, so callers can pass a lambda. Every call site checks for null, so a
     * null callback simply drops the result.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
