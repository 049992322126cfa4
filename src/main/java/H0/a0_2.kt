package H0

import android.view.Choreographer

/** A frame callback that hands each frame time (ns) to onFrame. */
class a0_2(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}
