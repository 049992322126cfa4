package animation

/** A one-value animation vector. */
class VectorValue(var value: Float) {
    fun update(value: Float, @Suppress("UNUSED_PARAMETER") index: Int) {
        this.value = value
    }
}
