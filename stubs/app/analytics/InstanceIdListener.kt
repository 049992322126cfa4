// Stand-in for the PremiumHelper SDK's instance-id listener (com.zipoapps, served by no registry
// here): keeps a fetched id in the SDK preferences and resumes with it, or with "" on failure.
package app.analytics

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InstanceIdListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val provider: InstanceIdProvider,
    private val continuation: CancellableContinuation<String>,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val id = if (task.isSuccessful) task.result else null
        if (id != null) {
            provider.preferences.sharedPreferences.edit().putString("app_instance_id", id).apply()
        }
        if (continuation.isActive) continuation.resume(id ?: "")
    }
}
