/*
 * Listener for load outcomes: a failure gets a nullable GlideException, a success gets the
 * resource and its DataSource. Both receive the model, the target and the first-resource flag, and
 * both return a boolean.
 */
package app.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import target.Target;

public interface RequestListener<R>{
    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
            boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource);
}
