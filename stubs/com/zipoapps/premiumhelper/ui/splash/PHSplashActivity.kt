// Stand-in for the PremiumHelper SDK's splash screen (com.zipoapps, served by no registry here):
// it shows the app's name, then lets the app's subclass choose the next screen through k() once
// the app has named its main or intro activity to the SDK.
package com.zipoapps.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import sdk.MessagingSdk

open class PHSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = applicationInfo.loadLabel(packageManager)
            textSize = 28f
            gravity = Gravity.CENTER
        })
        val appConfig = MessagingSdk.getInstance().config.appConfig
        if (appConfig.mainActivityClass != null || appConfig.introActivityClass != null) {
            window.decorView.post { k() }
        }
    }

    /** Chooses and opens the screen after the splash. */
    open fun k() {
    }

    /** Whether the start-like-pro offer is shown instead of the main screen. */
    fun l(): Boolean {
        val sdk = MessagingSdk.getInstance()
        return sdk.config.appConfig.startLikeProOnStart && !sdk.hasActivePurchase()
    }

    /** Opens the next screen and closes the splash. */
    fun j(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
