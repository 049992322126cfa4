package app.setup

import javax.inject.Provider

/**
 * A deferred initializer of one kind that has nothing to set up.
 */
class DefaultInitializer(val kind: Int) : Provider<Unit> {

    override fun get() = Unit
}
