package runtime

/** A float state. */
interface FloatValue {
    fun getFloat(): Float

    fun setFloat(value: Float)
}
