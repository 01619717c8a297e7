/*
 * Request lifecycle: begin, pause, clear, state queries and an equivalence check.
 */
package app.request;

public interface Request2 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isCancelled();

    boolean isEquivalentTo(Request2 request);
}
