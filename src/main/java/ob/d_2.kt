package ob

import timber.log.Timber

/** The app's log, through Timber: a and c log a message, d logs an error. */
object d_2 {
    @JvmField
    val a = Log()

    class Log {
        fun a(message: String) = Timber.d(message)

        fun c(message: String) = Timber.e(message)

        fun d(error: Throwable) = Timber.e(error)
    }
}
