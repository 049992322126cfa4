package functions

/** A two-argument block. */
interface RowContent : (Any?, Any?) -> Any?
