// Stand-in for the PremiumHelper SDK's secret-settings gate (com.zipoapps, served by no registry
// here): always locked.
package app.debug

import android.content.Context

object SecretAccess {
    @JvmStatic
    fun isUnlocked(context: Context): Boolean = false
}
