package H0

/** A dispatcher driven by frames: e the lock, g the frame callbacks (H0.a0_2) waiting for the next frame. */
class Z_2 {
    @JvmField
    val e = Any()

    @JvmField
    val g = ArrayList<Any?>()
}
