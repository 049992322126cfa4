// Stand-in for PremiumHelper's logger (com.zipoapps, served by no registry here): writes to logcat.
package logging

import android.util.Log

class Logger2 {
    fun logError(message: String) {
        Log.e("PremiumHelper", message)
    }

    fun logException(error: Throwable) {
        Log.e("PremiumHelper", error.message, error)
    }

    companion object {
        @JvmField
        val instance = Logger2()
    }
}
