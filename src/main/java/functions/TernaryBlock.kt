package functions

/** A three-argument block. */
interface TernaryBlock : (Any?, Any?, Any?) -> Any?
