// Stand-in for the PremiumHelper SDK's "on the next activity" callbacks (com.zipoapps, served by no
// registry here): once an activity other than the one named by tag resumes, the action runs on it
// and the callbacks unregister themselves.
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityActionCallbacks(
    private val source: Activity,
    private val tag: String?,
    private val action: (Activity) -> Unit,
    private val kind: Int,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.simpleName == tag) return
        source.application.unregisterActivityLifecycleCallbacks(this)
        action(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
