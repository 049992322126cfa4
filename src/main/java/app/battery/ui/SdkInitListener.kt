package app.battery.ui

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting coroutine once the ad SDK reports that it is initialized. */
class SdkInitListener(
    private val adManager: AdManager,
    private val continuation: CancellableContinuation<Unit>,
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
