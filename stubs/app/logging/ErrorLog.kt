// Stand-in for the error log the PremiumHelper SDK reports caught exceptions to (served by no
// registry here): it writes them to logcat.
package app.logging

import android.util.Log

class ErrorLog private constructor() {
    fun report(e: Throwable) {
        Log.e("ErrorLog", "Reported error", e)
    }

    companion object {
        @JvmField
        val instance = ErrorLog()
    }
}
