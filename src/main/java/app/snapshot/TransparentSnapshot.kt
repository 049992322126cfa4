package app.snapshot

/** A snapshot that reads and writes the global state directly. */
open class TransparentSnapshot
