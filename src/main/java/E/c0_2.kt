@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import V.t_2

/** Row layout: a the measure policy for an arrangement and alignment. */
object c0_2 {
    @JvmStatic
    fun a(
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        composer: t_2,
        changed: Int,
    ): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)
}
