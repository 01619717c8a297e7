/*
 * Deprecated RequestListener base that adds an empty onRelease(Object) hook for subclasses.
 */
package app.request;

@Deprecated
public abstract class AbstractRequestListener<ResourceT> implements RequestListener<ResourceT> {
    public void onRelease(Object model) {}
}
