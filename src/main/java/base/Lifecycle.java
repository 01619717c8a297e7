package base;

/**
 * Marks app.core.AbstractBase as a lifecycle participant; no member is called through it.
 */
public interface Lifecycle {
}
