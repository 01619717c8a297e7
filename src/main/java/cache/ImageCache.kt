package cache

import app.activity.AppContextHolder
import com.bumptech.glide.Glide

/**
 * The app's image cache (Glide's memory and disk caches).
 */
object ImageCache {

    /**
     * Sets up the cache before the screen's first image load, so that the avatar the user picks
     * shows without the set-up delay.
     */
    fun prepare() {
        Glide.get(AppContextHolder.getContext())
    }
}
