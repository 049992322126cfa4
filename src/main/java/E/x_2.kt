@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import V.t_2

/** Column layout: a the measure policy for an arrangement and alignment. */
object x_2 {
    @JvmStatic
    fun a(
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        composer: t_2,
        changed: Int,
    ): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, alignment)
}
