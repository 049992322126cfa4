package e0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The saveable-state registry of one key of a holder, restored from that key's saved state. */
class j(restored: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean = { true }) {
    @JvmField val registry: SaveableStateRegistry = SaveableStateRegistry(restored, canBeSaved)

    /** Writes the registry's saved values into a bundle. */
    @JvmField val c = Writer()

    inner class Writer {
        fun b(bundle: android.os.Bundle) {
            for ((key, values) in registry.performSave()) {
                bundle.putSerializable(key, ArrayList(values))
            }
        }
    }
}
