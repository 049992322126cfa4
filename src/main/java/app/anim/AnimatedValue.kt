package app.anim

import androidx.compose.animation.core.Animatable

/** An animation's value as it runs. */
class AnimatedValue(private val animatable: Animatable<*, *>) {
    fun currentValue(): Any? = animatable.value
}
