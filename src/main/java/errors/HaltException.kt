package errors

/** Thrown where a body that never returns normally would return. */
class HaltException(val kind: Int) : RuntimeException()
