package di

/** Wraps a provider so that it is asked once; wrapping a CachedProvider again gives it back. */
class CachedProvider private constructor(private val provider: Any?) {
    companion object {
        @JvmStatic
        fun of(provider: Any?): CachedProvider = provider as? CachedProvider ?: CachedProvider(provider)
    }
}
