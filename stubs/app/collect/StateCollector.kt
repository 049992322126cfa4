// Stand-in for the PremiumHelper and Firebase Sessions collectors (served by no registry here):
// kind 7 passes the premium state to a StatusScreen, 9 to a PremiumPreference, 10 passes
// session events to a SessionObserver.
package app.collect

import app.screens.StatusScreen
import app.service.SessionObserver
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (target as StatusScreen).onPremiumChanged(value as Boolean)
            9 -> (target as PremiumPreference).onPremiumChanged(value as Boolean)
            else -> (target as SessionObserver).onEvent(value)
        }
    }
}
