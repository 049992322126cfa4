package e0

import androidx.compose.runtime.DisposableEffectResult

/** Leaving composition: saves the key's registry into the holder (when it has values) and drops it. */
class d_2(private val holder: e_2, private val key: Any?, private val registry: j, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        val saved = registry.registry.performSave()
        if (saved.isNotEmpty()) {
            holder.b[key] = saved
        } else {
            holder.b.remove(key)
        }
        holder.c.remove(key)
    }
}
