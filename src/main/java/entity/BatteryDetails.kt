package entity

/** The single row (id 1) of battery_details: charge cycles, capacity, chemistry and 7-day averages. */
data class BatteryDetails(
    val id: Int = 1,
    val chargingCycles: Int = 0,
    val batteryCapacity: Int = 0,
    val technology: String? = "",
    val avg7dActiveTimeMillis: Long = 0,
    val avg7dStandbyTimeMillis: Long = 0,
    val avg7dScreenOnTimeMillis: Long = 0,
) {
    /** The full charges counted so far (the chargingCycles column). */
    val chargeCount: Int get() = chargingCycles
}
