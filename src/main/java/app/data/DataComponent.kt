package app.data

/**
 * The data component: its cache, repository and source.
 */
class DataComponent(val cache: DataCache, val repository: DataRepository, val source: DataSource)
