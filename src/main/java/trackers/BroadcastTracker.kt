package trackers

import androidx.work.Logger

val BATTERY_CHARGING_TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
val BATTERY_NOT_LOW_TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
val STORAGE_NOT_LOW_TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")

/** WorkManager's broadcast-fed constraint tracker: kind 0 charging, 1 battery not low, else storage not low. */
class BroadcastTracker(@JvmField val kind: Int) {
    /** The state the last broadcast gave; null until the first one. */
    var current: Boolean? = null
        private set

    fun setState(state: Boolean) {
        current = state
    }
}
