package app.holder

/**
 * Holds the cache of a lazily created data component.
 */
class ComponentHolder(val cache: Any)
