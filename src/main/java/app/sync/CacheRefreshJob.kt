/*
 * Sends an entry to a sink under a newly incremented version and, when notify is set, posts a
 * refresh event; reload, also gated on notify, reports false, waits, moves the store's selection,
 * then reports true.
 */
package app.sync

import hooks.Finisher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.graphics.PixelDensity
import app.sync.CacheStore

internal class CacheRefreshJob(
    private val source: Ref.IntRef,
    private val cache: VersionedCache,
    private val entry: Any?,
    private val notify: Boolean,
    private val callback: (Boolean) -> Unit
) {
    suspend fun refresh(sink: ValueSink) {
        val shards = cache.registry()
        // The incremented counter value is written into source, so the caller's reference holds
        // the version this entry was sent with.
        source.element = shards.state.counter.incrementAndGet()
        sink.send(entry)
        if (notify) {
            cache.events.post(
                CacheRefreshEvent(
                    id = entry?.hashCode() ?: 0,
                    version = source.element,
                    data = entry
                )
            )
        }
    }

    suspend fun reload(
        store: CacheStore,
        density: PixelDensity,
        finisher: Finisher?,
        onSettled: (Boolean) -> Unit
    ) {
        if (!notify) return
        callback(false)
        delay(300L)

        // Stop 32 units short of the end.
        val left = density.toPx(32).toInt()
        // Clamped at zero: capacity 20 with left 64 gives 0, not -44.
        val selection = maxOf(0, store.capacity.get() - left)
        CacheStore.moveTo(store, selection)

        finisher?.finish()
        callback(true)
        // onSettled gets false after callback has already received true.
        onSettled(false)
    }
}
