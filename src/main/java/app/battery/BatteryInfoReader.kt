package app.battery

import android.content.Context

/** Reads fixed facts about the device's battery. */
class BatteryInfoReader(private val context: Context) {
    /** The design capacity in mAh from the platform's power profile, or 0 when it is unknown. */
    fun readCapacity(): Int =
        try {
            val profileClass = Class.forName("com.android.internal.os.PowerProfile")
            val profile = profileClass.getConstructor(Context::class.java).newInstance(context)
            (profileClass.getMethod("getBatteryCapacity").invoke(profile) as Double).toInt()
        } catch (e: Exception) {
            0
        }
}
