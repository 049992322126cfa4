package H0

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

/** The animation duration scale a view's recomposer runs with; b holds the factor. */
class D0_2 : MotionDurationScale {
    @JvmField val b = Factor()

    override val scaleFactor: Float
        get() = b.state.floatValue

    class Factor {
        val state = mutableFloatStateOf(1f)

        fun i(value: Float) {
            state.floatValue = value
        }
    }
}
