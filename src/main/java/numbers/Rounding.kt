/*
 * Rounds doubles to longs: ties go up, NaN throws, overflow clamps.
 */
package numbers

import kotlin.math.roundToLong

object Rounding {
    fun roundToLong(value: Double): Long = value.roundToLong()
}
