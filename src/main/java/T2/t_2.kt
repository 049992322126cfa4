package T2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object t_2 {
    /** The serializer that also takes null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable

    /** Adds a pointer change to the velocity tracker: its position on both axes at its time. */
    @JvmStatic
    fun n(tracker: B0.e_2, change: A0.PointerChange) {
        tracker.a.add(change.d, Float.fromBits((change.c ushr 32).toInt()))
        tracker.b.add(change.d, Float.fromBits(change.c.toInt()))
        tracker.c = change.d
    }
}
