// Stand-in for the PremiumHelper SDK's settings screen (com.zipoapps, served by no registry here).
package com.zipoapps.premiumhelper.ui.settings

import androidx.appcompat.app.AppCompatActivity

open class PHSettingsActivity : AppCompatActivity()
