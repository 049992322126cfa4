package app.overlay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** A laid-out element the overlay highlights. */
class HighlightTarget(layoutCoordinates: LayoutCoordinates) {
    val coordinates = Coordinates(layoutCoordinates)

    /** Its placement; offsets are packed float bits, sizes packed ints (high 32 bits x/width). */
    class Coordinates(private val coordinates: LayoutCoordinates) {
        fun toRootPosition(localOffset: Long): Long {
            val root = coordinates.localToRoot(
                Offset(java.lang.Float.intBitsToFloat((localOffset shr 32).toInt()), java.lang.Float.intBitsToFloat(localOffset.toInt()))
            )
            return (java.lang.Float.floatToRawIntBits(root.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(root.y).toLong() and 0xffffffffL)
        }

        fun size(): Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
    }
}
