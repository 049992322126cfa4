package I7

/** Switches the layouts of a state to the given state paths. */
interface a_2 {
    fun j(state: z8.M7_2, paths: List<l7.c_2>, resolver: m8.h_2)
}
