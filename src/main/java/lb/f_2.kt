package lb

/** Told how a call ended: e on failure, p with the converted response. */
interface f_2<T> {
    fun e(call: t_2<T>?, t: Throwable)

    fun p(call: t_2<T>?, response: L_2<T>)
}
