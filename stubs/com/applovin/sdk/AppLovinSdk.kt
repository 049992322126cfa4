// Stand-in for AppLovin's AppLovinSdk (not served by any registry here): initialize reports back
// at once and nothing goes to the network, so no ad ever loads.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    private var configuration: AppLovinSdkInitializationConfiguration? = null

    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        this.configuration = configuration
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}
