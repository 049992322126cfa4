package lookup

import lookupentries.Entry

/** Finds the entry for a key, or null. */
interface EntryLookup {
    fun get(key: String): Entry?
}
