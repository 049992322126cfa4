package app.support

/**
 * Gets an entry point from a component or its holder, through Hilt's EntryPoints.
 */
object EntryPoints {

    fun <T> get(entryPoint: Class<T>, component: Any): T = dagger.hilt.EntryPoints.get(component, entryPoint)
}
