// Stand-in for the PremiumHelper SDK's secret settings screen (com.zipoapps, served by no
// registry here): its view model [c] and the state it shows last.
package com.zipoapps.premiumhelper.ui.settings.secret

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.secret.SecretSettingsModel

class PhSecretSettingsActivity : AppCompatActivity() {
    @JvmField val c: Lazy<SecretSettingsModel> = viewModels()
    var shown: Any? = null
        private set

    fun render(state: Any?) {
        shown = state
    }
}
