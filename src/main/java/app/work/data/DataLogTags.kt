/*
 * Holds the log tag for Data, built with WorkManager's Logger prefix.
 */
package app.work.data

import androidx.work.Logger

internal object DataLogTags {

    @JvmField
    val TAG = Logger.tagWithPrefix("Data")
}
