package E0

/** The four rulers of a rectangle: b left, d top, c right, a bottom. */
class q_2 {
    private val left = Any()
    private val top = Any()
    private val right = Any()
    private val bottom = Any()

    fun a(): Any = bottom

    fun b(): Any = left

    fun c(): Any = right

    fun d(): Any = top
}
