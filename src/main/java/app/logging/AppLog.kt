package app.logging

import timber.log.Timber

/** The app's Timber log. */
object AppLog {
    @JvmField
    val root = Root()

    class Root {
        /** Uses [tag] for the next message. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun debug(message: String, vararg args: Any?) {
            Timber.d(message, *args)
        }
    }
}
