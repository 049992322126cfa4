package functions

/** A one-argument block. */
interface UnaryBlock : (Any?) -> Any?
