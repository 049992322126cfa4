// Stand-in for PremiumHelper's full-screen ad on a screen change (com.zipoapps, served by no
// registry here): records the activity it was asked to show over; shows no ad.
package app.navigation

import android.app.Activity

object ActivityNavigator {
    val shownOver = mutableListOf<Activity>()

    @JvmStatic
    fun startOverActivity(activity: Activity) {
        shownOver.add(activity)
    }
}
