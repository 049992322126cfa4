// Stand-in for the PremiumHelper SDK's secret settings collector (served by no registry here):
// shows each state on the activity.
package app.secret

import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.flow.FlowCollector

class SecretSettingsCollector(private val activity: PhSecretSettingsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = activity.render(value)
}
