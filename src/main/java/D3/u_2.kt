/*
 * Runs load attempts until the held result succeeds or onRetry says stop, then records the last
 * error if nothing completed the result.
 */
package D3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util2.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an animation into the result, trying again while onRetry allows; the last failure ends
 * the result when no try succeeds.
 */
class u_2(
    private val onRetry: B.N_2,
    private val context: Context,
    private val spec: p_2,
    private val result: MutableState<o_2>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = result.value
        var exception: Throwable? = null
        var failedCount = 0
        // The first attempt always runs; later ones run only if onRetry, given the failure count
        // and last error, agrees. B.N_2 always returns false, so one failure ends the loop.
        while (!state.isSuccess && (failedCount == 0 || onRetry(failedCount, exception!!))) {
            try {
                val composition = AppUtils.loadLottieAsync(
                    context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__",
                )
                // Success completes the state, which ends the loop through isSuccess.
                state.complete(composition.composition)
            } catch (e: Throwable) {
                exception = e
                failedCount++
            }
        }
        // Skipped when the result is already completed, so an earlier outcome is not overwritten.
        if (!state.isComplete && exception != null) {
            state.completeExceptionally(exception)
        }
    }
}
