package ordered

import maps.LinkMap
import persistent.ImmutableSet

/** An unchanging set in insertion order: its first and last entries and each entry's links. */
class OrderedSet(val first: Any?, val last: Any?, val links: LinkMap) : ImmutableSet {
    fun isEmpty(): Boolean = links.isEmpty()
}
