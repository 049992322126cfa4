package lb

object T_2 {
    /** Rethrows errors the program cannot go on after; others are left to the caller. */
    @JvmStatic
    fun o(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
