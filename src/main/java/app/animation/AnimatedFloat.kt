package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float value. */
typealias AnimatedFloat = Animatable<Float, AnimationVector1D>
