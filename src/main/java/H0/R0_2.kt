package H0

/** The view configuration: e the fastest fling velocity (px per second). */
interface R0_2 {
    fun e(): Float
}
