package app.animation

import androidx.compose.animation.core.AnimationSpec

/** How a float value animates. */
typealias MotionSpec = AnimationSpec<Float>
