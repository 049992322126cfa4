/*
 * Base for state record owners that keeps a bit set of flags in an AtomicInteger, so hasFlag and
 * setFlag work without a lock.
 */
package app.snapshot;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedRecord implements StateRecordOwner {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    /**
     * Retries compareAndSet until it succeeds, or until any bit of i is already set. So for a
     * multi-bit mask the call returns without setting anything once one of its bits is present.
     */
    public final void setFlag(int i) {
        AtomicInteger flags;
        int current;
        do {
            flags = this.flags;
            current = flags.get();
        } while ((current & i) == 0 && !flags.compareAndSet(current, current | i));
    }
}
