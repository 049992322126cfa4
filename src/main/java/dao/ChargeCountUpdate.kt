package dao

import D2.a_2
import androidx.sqlite.SQLiteConnection
import app.battery.db.BatteryActions

/** A battery_details update on the connection Room hands out: the body of BatteryActions(value, kind) (kind 0 sets chargingCycles). */
class ChargeCountUpdate(private val value: Int, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = BatteryActions(value, kind).invoke(a_2.of(connection))
}
