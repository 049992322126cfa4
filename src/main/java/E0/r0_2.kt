package E0

import androidx.compose.runtime.State
import androidx.core.graphics.Insets

/**
 * The insets of one kind: h current, i largest; while b holds true an animation runs from j (rulers f)
 * to k (rulers g).
 */
class r0_2(
    @JvmField val b: State<Boolean>,
    @JvmField val h: Insets,
    @JvmField val i: Insets,
    @JvmField val j: Insets,
    @JvmField val k: Insets,
) {
    @JvmField
    val f = q_2()

    @JvmField
    val g = q_2()
}
