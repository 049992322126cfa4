package app.motion

import androidx.compose.runtime.State

/** A transition's total duration, in nanoseconds. */
class TransitionTiming(val durationNanos: State<Long>)
