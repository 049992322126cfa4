package app.sqlite

/**
 * Settings of a data source's database: its schema version.
 */
class SourceConfig(val version: Int)
