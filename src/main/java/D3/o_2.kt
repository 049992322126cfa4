/*
 * Holds the outcome of one animation load both as Compose state and as a deferred. The first call
 * to complete or completeExceptionally sets either value or error, and await waits on the
 * deferred. The four flags are derived from value and error, so they all change together when that
 * first completion lands.
 */
package D3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred

/** The state of an animation being loaded: complete or completeExceptionally ends it. */
class o_2 : LottieCompositionResult {
    /**
     * Backs await and is finished in the same call that sets the state field.
     */
    private val deferred = CompletableDeferred<LottieComposition>()

    override var value: LottieComposition? by mutableStateOf(null)
        private set

    override var error: Throwable? by mutableStateOf(null)
        private set

    override val isLoading: Boolean
        get() = value == null && error == null

    override val isComplete: Boolean
        get() = value != null || error != null

    override val isFailure: Boolean
        get() = error != null

    override val isSuccess: Boolean
        get() = value != null

    override suspend fun await(): LottieComposition = deferred.await()

    @Synchronized
    fun complete(composition: LottieComposition) {
        // Synchronized together with completeExceptionally, so the first of the two calls wins and
        // any later call is ignored.
        if (isComplete) return
        value = composition
        deferred.complete(composition)
    }

    @Synchronized
    fun completeExceptionally(error: Throwable) {
        if (isComplete) return
        this.error = error
        deferred.completeExceptionally(error)
    }
}
