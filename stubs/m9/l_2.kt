// Stand-in for a PremiumHelper (not served by any registry here) activity-lifecycle manager: a its
// application, h whether the last dialog outcome was anything but NONE, e(state, activity) the
// follow-up call (recorded in calls, runs nothing), l set once a start was asked for.
package m9

import android.app.Activity
import android.app.Application

class l_2(@JvmField val a: Application) {
    @JvmField
    var h: Boolean = false

    val calls = mutableListOf<Pair<Boolean, Activity>>()

    fun e(state: Boolean, activity: Activity) {
        calls += state to activity
    }

    companion object {
        @JvmField
        var l: Boolean = false
    }
}
