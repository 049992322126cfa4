/*
 * Base snapshot that carries an id, a set of invalid ids and a slot taken from SnapshotLock.slots.
 * Construction reserves a slot keyed by the lowest invalid id, or by its own id when that set is
 * empty. Id 0 gets no slot and keeps -1. dispose holds SnapshotLock.lock while it adds the id to
 * the global invalid set and then calls onClose, which releases the slot at most once. Subclasses
 * provide applying, nesting, read and write observers, and validation.
 */
package app.snapshot;

import actions.IntAction;
import kotlin.jvm.functions.Function1;
import requests.ActivityRequester;

public abstract class StateSnapshot {
    public boolean disposed;
    public SnapshotIdSet invalid;
    public long snapshotId;
    public int slot;

    public StateSnapshot(long snapshotId, SnapshotIdSet set) {
        this.invalid = set;
        this.snapshotId = snapshotId;
        IntAction action = SnapshotLock.action;
        int allocatedSlot;
        if (snapshotId != 0) {
            // lowest id in the invalid set, or this snapshot's own id when the set is empty
            long lowestId = snapshotId;
            SnapshotIdSet invalidSet = getInvalidSet();
            long lowerBound = invalidSet.lowerBound;
            // When the belowBound array exists, its first element is taken as the lowest id.
            // Otherwise the lowest set bit of a mask, offset from lowerBound, gives the id. For
            // example, lowerBound 100 and lowerSet 0b1000 give 103, and upperSet bit 2 with an
            // empty lowerSet gives 166.
            long[] belowBound = invalidSet.belowBound;
            if (belowBound != null) {
                lowestId = belowBound[0];
            } else {
                long lowerSet = invalidSet.lowerSet;
                if (lowerSet != 0) {
                    lowestId = Long.numberOfTrailingZeros(lowerSet) + lowerBound;
                } else {
                    long upperSet = invalidSet.upperSet;
                    if (upperSet != 0) {
                        lowestId = Long.numberOfTrailingZeros(upperSet) + lowerBound + 64;
                    }
                }
            }
            // Slot allocation happens under the shared lock so that concurrent constructions
            // cannot claim the same slot.
            synchronized (SnapshotLock.lock) {
                allocatedSlot = SnapshotLock.slots.allocate(lowestId);
            }
        } else {
            allocatedSlot = -1;
        }
        this.slot = allocatedSlot;
    }

    public static void recycle(StateSnapshot snapshot) {
        SnapshotLock.pool.push(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotLock.lock) {
            advanceGlobal();
            onClose();
        }
    }

    public void advanceGlobal() {
        // set returns a new set, which replaces the global invalid set. This is why the assignment
        // must follow.
        SnapshotIdSet snapshotId = SnapshotLock.globalInvalidSet.set(getSnapshotId());
        SnapshotLock.globalInvalidSet = snapshotId;
    }

    public SnapshotIdSet getInvalidSet() {
        return this.invalid;
    }

    public long getSnapshotId() {
        return this.snapshotId;
    }

    /**
     * This base always reports 0 writes, and its setter below rejects any update.
     */
    public int getWriteCount$runtime_release() {
        return 0;
    }

    /**
     * Takes a snapshot from the pool and puts this one in its place, so the pool size does not
     * change.
     */
    public final StateSnapshot reuse() {
        ActivityRequester activityRequester = SnapshotLock.pool;
        Object pop = activityRequester.pop();
        activityRequester.push(this);
        return (StateSnapshot) pop;
    }

    public final void releaseSlot() {
        int i = this.slot;
        // Setting the slot to -1 makes repeated calls do nothing, and snapshots created with id 0
        // never release a slot.
        if (i >= 0) {
            SnapshotLock.release(i);
            this.slot = -1;
        }
    }

    public void onClose() {
        releaseSlot();
    }

    public void setInvalidSet(SnapshotIdSet snapshotIdSet) {
        this.invalid = snapshotIdSet;
    }

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setWriteCount$runtime_release(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void applyChanges$runtime_release(StateRecordOwner stateRecordOwner);

    public abstract void closeNested$runtime_release();

    public abstract Function1 getReadSet();

    public abstract Function1 getWriteSet();

    public abstract void hasPendingChanges();

    public abstract boolean isDirty$runtime_release();

    public abstract void notifyChanged$runtime_release();

    public abstract StateSnapshot takeNestedSnapshot(Function1 actionCallback);

    public abstract void validate();
}
