package ob

import timber.log.Timber

/** The app's log, through Timber: a, c, g and k log a message, d logs an error, o tags the next one. */
object d_2 {
    @JvmField
    val a = Log()

    class Log {
        fun a(message: String) = Timber.d(message)

        fun c(message: String) = Timber.e(message)

        fun d(error: Throwable) = Timber.e(error)

        fun g(message: String) = Timber.i(message)

        fun k(message: String) = Timber.d(message)

        /** Tags the next message. */
        fun o(tag: String) {
            Timber.tag(tag)
        }
    }
}
