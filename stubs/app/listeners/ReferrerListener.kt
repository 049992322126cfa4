// Stand-in for the PremiumHelper SDK's install-referrer listener (com.zipoapps, served by no
// registry here): keeps the referrer in the SDK preferences and resumes with it, or with "" when
// the Play Store cannot answer.
package app.listeners

import app.referrer.InstallReferrerProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ReferrerListener(
    private val client: InstallReferrerClient,
    private val provider: InstallReferrerProvider,
    private val continuation: CancellableContinuation<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        var referrer = ""
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                referrer = client.installReferrer.installReferrer ?: ""
                provider.preferences.sharedPreferences.edit().putString("install_referrer", referrer).apply()
            }
        } finally {
            client.endConnection()
        }
        if (continuation.isActive) continuation.resume(referrer)
    }

    override fun onInstallReferrerServiceDisconnected() {
        if (continuation.isActive) continuation.resume("")
    }
}
