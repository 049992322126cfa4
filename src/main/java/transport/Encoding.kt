package transport

/** The wire encoding of a transport's events, by name. */
class Encoding(@JvmField val name: String)
