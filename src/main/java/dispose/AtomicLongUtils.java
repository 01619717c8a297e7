/*
 * Saturating addition on a long counter, capped at Long.MAX_VALUE and updated with
 * compare-and-set.
 */
package dispose;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongUtils {
    public static long addCap(AtomicLong counter, long toAdd) {
        while (true) {
            // For example, a counter of 5 with toAdd 3 stores 8 and returns 5. If another thread
            // changes the value between get and compareAndSet, the loop reads again and retries.
            long currentCount = counter.get();
            // Once at the cap the counter is never written again, and MAX_VALUE is returned as the
            // old value.
            if (currentCount == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (counter.compareAndSet(currentCount, sumCapped(currentCount, toAdd))) {
                return currentCount;
            }
        }
    }

    public static long sumCapped(long number, long toAdd) {
        long sum = number + toAdd;
        // A negative sum is read as overflow, which holds for non-negative inputs: Long.MAX_VALUE
        // - 1 plus 2 wraps below zero, so Long.MAX_VALUE is returned.
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }
}
