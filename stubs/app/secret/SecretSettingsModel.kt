// Stand-in for the PremiumHelper SDK's secret settings view model (served by no registry here):
// its state holds nothing.
package app.secret

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SecretSettingsModel : ViewModel() {
    val state: StateFlow<Any?> = MutableStateFlow(null)
}
