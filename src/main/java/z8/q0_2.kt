package z8

/** A div of any kind. */
open class q0_2
