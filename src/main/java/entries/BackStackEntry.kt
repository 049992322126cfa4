package entries

/** An entry of a back stack. */
interface BackStackEntry
