package app.pointer

import app.animation.AnimatedFloat

/** An offset that animates. */
class AnimatedOffset(val animatable: AnimatedFloat)
