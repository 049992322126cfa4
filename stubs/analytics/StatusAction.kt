// Stand-in for the PremiumHelper SDK's pending analytics action (com.zipoapps, served by no
// registry here): sets the user's purchase status as a user property (kind 0 paid, 1 free).
package analytics

import sdk.Tracker

class StatusAction(private val analytics: Tracker, private val status: String, private val kind: Int) : Runnable {
    override fun run() {
        analytics.userProperties["status"] = status
    }
}
