package A7

/** A value held with another. */
interface A_2
