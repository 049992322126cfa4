package z3

import com.airbnb.lottie.LottieListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The end of a cached task (kind 0 result, kind 1 failure): the task leaves the cache and the
 * flag records that it has finished.
 */
class b_2(private val cacheKey: String, private val finished: AtomicBoolean, private val kind: Int) :
    LottieListener<Any?> {
    override fun onResult(result: Any?) {
        c_2.a.remove(cacheKey)
        finished.set(true)
        if (c_2.a.isEmpty()) {
            c_2.b = true
        }
    }
}
