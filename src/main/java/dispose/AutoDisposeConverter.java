/*
 * Converter type returned by AutoDispose, turning a Flowable into an AutoDisposeObservable.
 */
package dispose;

import rxcore.FlowableConverter;

public interface AutoDisposeConverter<T> extends FlowableConverter<T, AutoDisposeObservable<T>> {
}
