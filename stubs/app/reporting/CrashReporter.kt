// Stand-in for the crash reporter (Firebase Crashlytics, served by no registry here): it writes
// recorded exceptions to logcat; nothing is sent.
package app.reporting

import android.util.Log

class CrashReporter private constructor() {
    fun record(e: Throwable) {
        Log.e("CrashReporter", "Recorded exception", e)
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
