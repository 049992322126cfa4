package app.logging

import android.util.Log

/** The app's log, under one tag. */
object Logger {
    private const val TAG = "BatteryRepairLife"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
