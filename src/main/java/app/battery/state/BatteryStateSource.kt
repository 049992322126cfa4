package app.battery.state

/** Gives the battery reading as it is now. */
fun interface BatteryStateSource {
    fun currentState(): BatteryReading
}

/** A battery reading: its temperature in degrees. */
class BatteryReading(val temperature: Float)
