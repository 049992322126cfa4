/*
 * Iterates a map reached through ParamKey. Variant 0 yields entries, 1 yields keys, and any other
 * variant yields values. It reads one entry ahead: next holds the coming entry and previous the
 * one just returned, which is what remove deletes through the map. expectedModCount records the
 * map's modCount so that remove can detect changes made elsewhere.
 */
package app.snapshot;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class SnapshotMapIterator implements Iterator, KMappedMarker {
    public final int variant;
    public Map.Entry next;
    public int expectedModCount;
    public final Iterator iterator;
    public final ParamKey map;
    public Map.Entry previous;

    public SnapshotMapIterator(ParamKey paramKey, Iterator it, int i) {
        this.variant = i;
        this.map = paramKey;
        this.iterator = it;
        this.expectedModCount = paramKey.current().modCount;
        // The first entry is prefetched so that hasNext is correct before the first call to next.
        advance();
    }

    public final void advance() {
        this.previous = this.next;
        Iterator it = this.iterator;
        this.next = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                // The iterator advances first, so previous holds the entry being returned when
                // this iterator is wrapped in the SnapshotMapEntry.
                advance();
                if (this.previous != null) {
                    return new SnapshotMapEntry(this);
                }
                // When the map is exhausted, next throws IllegalStateException rather than
                // NoSuchElementException.
                throw new IllegalStateException();
            case 1:
                Map.Entry entry = this.next;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry entry2 = this.next;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                throw new IllegalStateException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        ParamKey paramKey = this.map;
        // After deleting, it clears previous so a second remove throws. It then re-reads modCount
        // so its own removal does not trip the next check.
        if (paramKey.current().modCount == this.expectedModCount) {
            Map.Entry entry = this.previous;
            if (entry != null) {
                paramKey.remove(entry.getKey());
                this.previous = null;
                this.expectedModCount = paramKey.current().modCount;
                return;
            }
            throw new IllegalStateException();
        }
        throw new ConcurrentModificationException();
    }
}
