package persistence

/** Provides the event store configuration. */
class ConfigFactory(private val kind: Int)
