// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration (not served by any registry
// here): the SDK key, mediation provider and test device ids the builder is given.
package com.applovin.sdk

class AppLovinSdkInitializationConfiguration private constructor(
    private val sdkKey: String,
    private val mediationProvider: String?,
    private val testDeviceAdvertisingIds: List<String>,
) {
    class Builder(private val sdkKey: String) {
        private var mediationProvider: String? = null
        private var testDeviceAdvertisingIds: List<String> = emptyList()

        fun setMediationProvider(provider: String): Builder = apply { mediationProvider = provider }

        fun setTestDeviceAdvertisingIds(ids: List<String>): Builder = apply { testDeviceAdvertisingIds = ids }

        fun build() = AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider, testDeviceAdvertisingIds)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String) = Builder(sdkKey)
    }
}
