package app.provider

import javax.inject.Provider

/**
 * Provides a target of one kind, already made.
 */
class LazyProvider(val kind: Int, private val target: Any) : Provider<Any> {

    override fun get(): Any = target
}
