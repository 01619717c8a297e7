/*
 * Singleton wrapper that reports the total cache size and clears all cache through CleanDataUtils,
 * using the context from AppContextHolder for both calls.
 */
package app.dialog;

import com.lib.base.utils.CleanDataUtils;

import app.activity.AppContextHolder;

/**
 * 缓存管理器
 */
public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    public final String getCacheSize() {
        String cacheSize = CleanDataUtils.getTotalCacheSize(AppContextHolder.getContext());
        return cacheSize;
    }

    public final void clearCache() {
        CleanDataUtils.clearAllCache(AppContextHolder.getContext());
    }
}
