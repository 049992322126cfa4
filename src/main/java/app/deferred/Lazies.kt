package app.deferred

import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Wraps a provider so it runs once, on first use (Dagger's DoubleCheck).
 */
object Lazies {

    fun <T : Any> create(provider: Provider<T>): Lazy<T> = DoubleCheck.lazy(provider)
}
