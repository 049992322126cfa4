package app.data

/**
 * Reads and writes raw data through a data source.
 */
class DataRepository(val source: DataSource)
