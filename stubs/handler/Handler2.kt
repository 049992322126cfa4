// Stand-in for Crashlytics' clock (served by no registry here).
package handler

interface Handler2 {
    fun elapsedRealtime(): Long
}
