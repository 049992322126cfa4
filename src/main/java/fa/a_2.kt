package fa

/** Kotlin intrinsics as the merged bodies name them: l joins two values as text. */
object a_2 {
    @JvmStatic
    fun l(first: String?, second: Any?): String = first + second
}
