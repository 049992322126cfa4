package B

import androidx.compose.foundation.gestures.Orientation

/** A scrollable node: A its orientation, E whether its direction is reversed. */
class Q_2(@JvmField val A: Orientation, @JvmField val E: Boolean)
