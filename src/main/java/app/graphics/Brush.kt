package app.graphics

/** A brush: its color (16 when unspecified), applied to a paint at an alpha and size. */
interface Brush {
    val color: Long

    fun applyTo(alpha: Float, size: Long, paint: Paints.Paint)
}
