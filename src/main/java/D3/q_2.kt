/*
 * Bridges a Lottie listener to a suspended coroutine, resuming it with a composition or an
 * exception according to kind.
 */
package D3

import com.airbnb.lottie.LottieListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes a load with the animation (kind 0) or its failure (kind 1). */
class q_2(private val continuation: CancellableContinuation<z3.a_2>, private val kind: Int) :
    LottieListener<Any?> {
    override fun onResult(result: Any?) {
        // A continuation that is already cancelled or resumed is left alone, so a late or repeated
        // call does not resume it twice.
        if (!continuation.isActive) return
        // Any kind other than 0 is treated as a failure.
        if (kind == 0) {
            continuation.resume(result as z3.a_2)
        } else {
            continuation.resumeWithException(result as Throwable)
        }
    }
}
