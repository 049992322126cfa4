package app.text.font

import app.collections.CacheStore
import app.collections.ListHolder
import app.font.FontSpec
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves typeface requests: font-list families through [platformLoader] and the caches of
 * [resolver], platform families through [platformHolder]; [fallback] gives the typeface to use
 * when a font cannot be loaded.
 */
class FontLoader(
    val resolver: Resolver,
    val platformLoader: PlatformLoader,
    val fallback: (FontRequestKey) -> Any?,
    val platformHolder: PlatformHolder,
) {
    /** Loads one font file. */
    interface PlatformLoader {
        fun loadBlocking(font: FontSpec): Any?

        suspend fun awaitLoad(font: FontSpec): Any?
    }

    /** The loaded fonts: recent results in [resultCache], failed loads kept in [permanentCache]. */
    class Cache {
        val lock = Any()
        val resultCache = ListHolder(16)
        val permanentCache = CacheStore()
    }

    /** The cache and the scope asynchronous loads run in. */
    class Resolver(val cache: Cache, val scope: CoroutineScope)

    class PlatformHolder(val typefaces: TypefaceLoader)
}
