package app.data

/**
 * Keeps parsed data in memory.
 */
class DataCache
