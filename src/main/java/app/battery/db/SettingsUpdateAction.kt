/*
 * Writes one float setting: kinds 0, 1 and 2 each update a different alarm column of the settings
 * row with id 1 through a prepared statement, and any other kind hands the value to an I_2
 * instead. Returns Unit whenever it completes.
 */
package app.battery.db

import o0.I_2

class SettingsUpdateAction(
    @JvmField val value: Float,
    @JvmField val kind: Int
) : (Any?) -> Any {
    override operator fun invoke(db: Any?): Any {
        when (kind) {
            0 -> {
                val s = (db as D2.a_2).c0("UPDATE settings SET temperatureAlarmValue = ? WHERE id = 1")
                // The value is bound as a double to parameter 1, and close runs even when r
                // throws.
                try {
                    s.b(1, value.toDouble())
                    s.r()
                } finally {
                    s.close()
                }
            }
            1 -> {
                val s = (db as D2.a_2).c0("UPDATE settings SET batteryLowAlarmValue = ? WHERE id = 1")
                try {
                    s.b(1, value.toDouble())
                    s.r()
                } finally {
                    s.close()
                }
            }
            2 -> {
                val s = (db as D2.a_2).c0("UPDATE settings SET chargingAlarmValue = ? WHERE id = 1")
                try {
                    s.b(1, value.toDouble())
                    s.r()
                } finally {
                    s.close()
                }
            }
            else -> {
                val stmt = db as I_2
                stmt.a(value)
            }
        }
        return Unit
    }
}
