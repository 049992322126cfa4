// Stand-in for the PremiumHelper SDK's analytics instance-id source (com.zipoapps, served by no
// registry here).
package app.analytics

import android.app.Application
import app.premium.PremiumPreferences

class InstanceIdProvider(val application: Application, val preferences: PremiumPreferences)
