package fa

/** Kotlin intrinsics as the merged bodies name them: l joins two values as text. */
object a_2 {
    @JvmStatic
    fun l(first: String?, second: Any?): String = first + second

    /** Stores the key hash [value] and sets [applied] on the current node with [block]. */
    @JvmStatic
    fun <T> y(value: Int, composer: V.t_2, applied: Int, block: T.(Int) -> Unit) {
        composer.c.updateRememberedValue(value)
        composer.c.apply(applied, block)
    }
}
