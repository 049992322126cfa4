// Stand-in for Crashlytics' session subscriber (Firebase, served by no registry here): the store
// of the current session id.
package app.crash

class CrashSessionSubscriber(val idStore: SessionIdStore)
