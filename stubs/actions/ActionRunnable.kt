// Stand-in for PremiumHelper's action run for an activity (com.zipoapps, served by no registry
// here): does nothing.
package actions

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionRunnable(
    private val value: Boolean,
    private val owner: Any?,
    private val activity: FragmentActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
