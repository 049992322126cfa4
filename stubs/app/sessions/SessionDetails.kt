// Stand-in for Firebase Sessions' session details (served by no registry here).
package app.sessions

data class SessionDetails(val sessionId: String)
