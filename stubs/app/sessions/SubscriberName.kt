// Stand-in for Firebase Sessions' subscriber names (served by no registry here).
package app.sessions

enum class SubscriberName {
    CRASHLYTICS,
}
