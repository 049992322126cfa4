/*
 * Holds the log tag for input merging, built with Logger's prefix.
 */
package app.work.data

import androidx.work.Logger

internal object InputMergerLogTags {

    @JvmField
    val TAG = Logger.tagWithPrefix("InputMerger")
}
