/*
 * Tries the pending fonts in turn through the platform loader, stopping at the first one that
 * loads. FontLoadAsync reads typeface and finished while load runs, so it shows progress and
 * becomes cacheable only when the finally block ends the job.
 */
package app.text.font

import app.font.FontSpec
import app.collections.ListHolder

/**
 * Loads [pendingFonts] in order; the first font that loads becomes the typeface, each outcome is
 * cached, and [onResult] gets the final result.
 */
class FontLoaderJob(
    private val pendingFonts: List<FontSpec>,
    initialTypeface: Any?,
    private val key: FontRequestKey,
    private val cache: FontLoader.Cache,
    private val onResult: (Any?) -> Any?,
    private val platformLoader: FontLoader.PlatformLoader,
) {
    /**
     * Volatile, so readers such as FontLoadAsync see the latest write. It stays the initial
     * typeface if no pending font loads.
     */
    @Volatile var typeface: Any? = initialTypeface
        private set

    @Volatile var finished = false
        private set

    suspend fun load() {
        try {
            for (font in pendingFonts) {
                val loaded = try {
                    platformLoader.awaitLoad(font)
                } catch (e: Exception) {
                    // A thrown load counts as a failure, so the loop moves on to the next font.
                    null
                }
                // The result cache is shared under cache.lock. A null value records the failed
                // font.
                synchronized(cache.lock) {
                    (cache.resultCache as ListHolder).put(CacheKey(font), CacheValue(loaded))
                }
                if (loaded != null) {
                    typeface = loaded
                    // The finally block still runs, so onResult fires once with this typeface.
                    return
                }
            }
        } finally {
            // Set before onResult, so the job already reads as finished when its result arrives.
            finished = true
            onResult(FontLoadResult(typeface, true))
        }
    }
}
