// Stand-in for Crashlytics' session settings (served by no registry here): how many custom
// exceptions a session may record.
package backoff

class BackoffPolicy(val maxCustomExceptionEvents: Int)
