// Stand-in for Play Core's in-app update manager (served by no registry here): records the flows
// it is asked to start; no update is ever downloaded.
package app.update

import android.app.Activity

class UpdateFlowManager {
    val startedFlows = mutableListOf<UpdateInfo>()

    fun startFlow(info: UpdateInfo, activity: Activity, flow: UpdateFlow): Boolean {
        startedFlows.add(info)
        return false
    }
}
