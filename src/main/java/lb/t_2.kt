package lb

/** An HTTP call whose response c converts. */
interface t_2<T> {
    fun c(response: okhttp3.Response): L_2<T>
}
