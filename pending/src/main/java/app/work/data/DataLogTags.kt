package app.work.data

/**
 * Shared log tag for Data, created once through the prefix helper.
 */
internal object DataLogTags {

    @JvmField
    val TAG = Logger.tagWithPrefix("Data")
}
