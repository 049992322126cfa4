package app.navigation

/**
 * Navigator names already read from their classes' annotations.
 */
object NavigatorRegistry {
    val annotationNames: MutableMap<Class<*>, String?> = mutableMapOf()
}
