package h0

import androidx.compose.ui.Modifier

/** A modifier [m] as the merged bodies chain it: j appends [other]. */
class p_2(private val m: Modifier) : Modifier by m {
    fun j(other: Modifier): p_2 = p_2(m.then(other))
}
