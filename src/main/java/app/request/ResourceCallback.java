package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import resource.Resource2;

public interface ResourceCallback {
    /** Callback when the resource is ready. */
    void onResourceReady(Resource2<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    /**  Callback indicating we failed to load the resource. */
    void onLoadFailed(GlideException e);

    /**
     * Callers and implementations that synchronize on this object share one lock.
     */
    Object getLock();
}
