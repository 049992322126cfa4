package i7

/** A running image load. */
interface e_2
