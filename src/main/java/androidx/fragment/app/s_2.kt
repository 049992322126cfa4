package androidx.fragment.app

/** Starts a message: a string builder holding the three parts. */
object s_2 {
    @JvmStatic
    fun o(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)
}
