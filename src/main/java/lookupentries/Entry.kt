package lookupentries

/** One entry found by a lookup. */
class Entry
