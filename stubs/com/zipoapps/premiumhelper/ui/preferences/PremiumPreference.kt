// Stand-in for the PremiumHelper SDK's premium-only preference (com.zipoapps, served by no
// registry here): it keeps the premium state it is told and redraws.
package com.zipoapps.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

open class PremiumPreference(context: Context, attrs: AttributeSet? = null) : Preference(context, attrs) {
    var isPremium = false
        private set

    fun onPremiumChanged(premium: Boolean) {
        isPremium = premium
        notifyChanged()
    }
}
