// Stand-in for the PremiumHelper SDK's install-referrer source (com.zipoapps, served by no
// registry here).
package app.referrer

import android.content.Context
import app.premium.PremiumPreferences

class InstallReferrerProvider(val context: Context, val preferences: PremiumPreferences)
