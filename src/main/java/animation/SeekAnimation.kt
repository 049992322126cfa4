package animation

/** A seekable transition's running fraction animation. */
class SeekAnimation {
    var spec: Spec? = null
    var progressNanos = 0L
    val valueVector = VectorValue(0.0f)
    var velocityVector: VectorValue? = null
    var durationNanos = 0L
    var isComplete = false
    var startValue = 0.0f
    var animationDurationNanos = 0L

    /** An animation spec: the velocity at a play time. */
    interface Spec {
        fun velocityAt(playTimeNanos: Long, value: VectorValue, target: VectorValue, initialVelocity: VectorValue): Any
    }
}
