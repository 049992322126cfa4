// Stand-in for Crashlytics' settings (served by no registry here): when they expire, session and
// feature settings, and the on-demand upload rate and back-off.
package settings

import backoff.BackoffPolicy

class SessionConfig(
    val expiresAtMillis: Long,
    val session: BackoffPolicy,
    val features: Settings2,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepSeconds: Int,
)
