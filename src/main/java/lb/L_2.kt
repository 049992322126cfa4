package lb

/** A converted HTTP response: the raw response and its body. */
class L_2<T>(@JvmField val a: okhttp3.Response, @JvmField val b: T?)
