package base;

/**
 * Root of app.core.AbstractBase; it holds nothing of its own.
 */
public abstract class BaseNode {
}
