package app.request;

import java.util.concurrent.Future;

import target.Target;

/**
 * A {@link Future} that can also be used as a {@link Target}.
 *
 * @param <R> The type of resource that will be received.
 */
public interface RequestFuture<R> extends Future<R>, Target<R> {

}
