package X

/** A value held with another. */
interface e_2
