// Stand-in for the PremiumHelper SDK's analytics session manager (com.zipoapps, served by no
// registry here): only its session record.
package com.zipoapps.blytics

class SessionManager {
    class SessionData(val sessionId: String, val timestamp: Long)
}
