package m8

/** Resolves the expressions in div values. */
interface h_2
