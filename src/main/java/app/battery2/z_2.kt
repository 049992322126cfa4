package app.battery2

/** Wraps the value a of a handle. */
class z_2(@JvmField val a: Any?)
