package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float: d its current value. */
class d_2(private val animatable: Animatable<Float, AnimationVector1D>) {
    fun d(): Any = animatable.value
}
