package g7

/** Gives the typeface used when none is named. */
interface b_2
