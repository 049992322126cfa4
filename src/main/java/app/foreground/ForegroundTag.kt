package app.foreground

import androidx.work.Logger

/** The log tag of a worker's foreground updates. */
object ForegroundTag {
    @JvmField val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
