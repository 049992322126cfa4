package U9

/** Array helpers: g0 fills the whole array with one value. */
object k {
    @JvmStatic
    fun <T> g0(array: Array<T>, value: T) {
        array.fill(value)
    }
}
