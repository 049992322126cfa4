/*
 * Removes a driver's info from the running-drivers set by building a new immutable link map and
 * swapping it in with compare-and-set.
 */
package runtime

import markers.EndMarker
import ordered.Links
import ordered.OrderedSet

object RunningInfo {
    /** Takes [info] out of the running drivers, linking its neighbours to each other. */
    fun unregister(info: Any) {
        // Loops because another thread may replace the set first; compareAndSet then fails and the
        // removal is redone on the fresh value.
        while (true) {
            val current = CompositionDriver.runningDrivers.value as OrderedSet
            val links = current.links.get(info) ?: return
            var map = current.links.removing(info)
            val previous = links.previous
            val next = links.next
            if (previous != EndMarker.NONE) {
                map = map.adding(previous, Links((map.get(previous) as Links).previous, next))
            }
            if (next != EndMarker.NONE) {
                map = map.adding(next, Links(previous, (map.get(next) as Links).next))
            }
            // Example: removing A from A,B,C makes B first; removing the only entry leaves first
            // and last null.
            val first = if (current.first == info) next.takeIf { it != EndMarker.NONE } else current.first
            val last = if (current.last == info) previous.takeIf { it != EndMarker.NONE } else current.last
            if (CompositionDriver.runningDrivers.compareAndSet(current, OrderedSet(first, last, map))) return
        }
    }
}
