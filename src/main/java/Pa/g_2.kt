package Pa

/** A disk cache; its edits are finished under its lock. */
class g_2
