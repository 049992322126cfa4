/*
 * Runs one of several actions chosen by kind, with text as the only string argument. The database
 * branches cast the input to a_2, get a statement from c0, pass text at index 1, and then update
 * battery_details, or read, average or prune daily_battery_stats rows, closing the statement in a
 * finally block. Branches 7 to 9 hand text and the input to x_2 helpers, and the last branch
 * merges text with a String input. The result depends on kind: Unit for writes and the x_2
 * branches, a nullable Long for averages, a nullable DailyBatteryStats for one date, a list for a
 * date range, a String for the merge.
 */
package app.battery.db

import entity.DailyBatteryStats
import D2.a_2
import O0.x_2
import w7.C_2

// One callback class for several actions: [kind] picks the action, [text] is its string argument.
class DailyStatsActions(
    val text: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(
        input: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // Only the technology column of row id 1 changes, and text is passed as it stands,
                // with no length or format check here.
                var statement = (input as a_2).c0("UPDATE battery_details SET technology = ? WHERE id = 1")
                try {
                    statement.v(1, this.text)
                    statement.r()
                    return Unit
                } finally {

                    statement.close()
                }
            }

            1 -> {
                // Averages the standby column over rows whose date compares at or after text.
                var statement = (input as a_2).c0("SELECT AVG(totalStandbyTimeMillis) FROM daily_battery_stats WHERE date >= ?")
                try {
                    statement.v(1, this.text)
                    // AVG over zero matching rows yields NULL, which the isNull check turns into
                    // null rather than 0; _tmp also stays null if r returns false.
                    var _tmp: Long? = null
                    if (statement.r()) {
                        var _tmp_1: Long?
                        if (statement.isNull(0)) {
                            _tmp_1 = null
                        } else {
                            val _tmp_2 = statement.getLong(0)
                            _tmp_1 = _tmp_2
                        }
                        _tmp = _tmp_1
                    }
                    return _tmp
                } finally {

                    statement.close()
                }
            }

            2 -> {
                // LIMIT 1 means at most one row is read even if several share the date, and with
                // no ORDER BY the choice among them is not fixed.
                var statement = (input as a_2).c0("SELECT * FROM daily_battery_stats WHERE date = ? LIMIT 1")
                try {
                    statement.v(1, this.text)
                    val _columnIndexOfId = C_2.d(statement, "id")
                    var _columnIndexOfDate = C_2.d(statement, "date")
                    var _columnIndexOfTotalDrain = C_2.d(statement, "totalDrain")
                    var _columnIndexOfTotalActiveTimeMillis = C_2.d(statement, "totalActiveTimeMillis")
                    var _columnIndexOfTotalStandbyTimeMillis = C_2.d(statement, "totalStandbyTimeMillis")
                    var _columnIndexOfScreenOnTimeMillis = C_2.d(statement, "screenOnTimeMillis")
                    var _columnIndexOfChargingSessionCount = C_2.d(statement, "chargingSessionCount")
                    var _columnIndexOfTotalChargeGained = C_2.d(statement, "totalChargeGained")
                    var _columnIndexOfMaxTemperature = C_2.d(statement, "maxTemperature")
                    var _columnIndexOfAvgTemperature = C_2.d(statement, "avgTemperature")
                    var _tmp: DailyBatteryStats? = null
                    // Without a matching row r returns false and the branch returns null instead
                    // of an object.
                    if (statement.r()) {
                        val _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpDate: String?
                        if (statement.isNull(_columnIndexOfDate)) {
                            _tmpDate = null
                        } else {
                            val _tmp_1 = statement.Q(_columnIndexOfDate)
                            _tmpDate = _tmp_1
                        }
                        val _tmpTotalDrain = statement.getLong(_columnIndexOfTotalDrain)
                        // Drain, session count, charge gained and temperatures are narrowed from
                        // Long to Int, keeping only the low 32 bits, while the three time totals
                        // stay Long.
                        var _tmp_2 = _tmpTotalDrain.toInt()
                        val _tmpTotalActiveTimeMillis = statement.getLong(_columnIndexOfTotalActiveTimeMillis)
                        val _tmpTotalStandbyTimeMillis = statement.getLong(_columnIndexOfTotalStandbyTimeMillis)
                        val _tmpScreenOnTimeMillis = statement.getLong(_columnIndexOfScreenOnTimeMillis)
                        val _tmpChargingSessionCount = statement.getLong(_columnIndexOfChargingSessionCount)
                        var _tmp_3 = _tmpChargingSessionCount.toInt()
                        val _tmpTotalChargeGained = statement.getLong(_columnIndexOfTotalChargeGained)
                        var _tmp_4 = _tmpTotalChargeGained.toInt()
                        val _tmpMaxTemperature = statement.getLong(_columnIndexOfMaxTemperature)
                        var _tmp_5 = _tmpMaxTemperature.toInt()
                        val _tmpAvgTemperature = statement.getLong(_columnIndexOfAvgTemperature)
                        var _tmp_6 = _tmpAvgTemperature.toInt()
                        _tmp = DailyBatteryStats(_tmpId, _tmpDate, _tmp_2, _tmpTotalActiveTimeMillis, _tmpTotalStandbyTimeMillis, _tmpScreenOnTimeMillis, _tmp_3, _tmp_4, _tmp_5, _tmp_6)
                    }
                    return _tmp
                } finally {

                    statement.close()
                }
            }

            3 -> {
                // Same shape as branch 1 but over screenOnTimeMillis: rows holding 100 and 200
                // from text onward average to 150.
                var statement = (input as a_2).c0("SELECT AVG(screenOnTimeMillis) FROM daily_battery_stats WHERE date >= ?")
                try {
                    statement.v(1, this.text)
                    var _tmp: Long? = null
                    if (statement.r()) {
                        var _tmp_1: Long?
                        if (statement.isNull(0)) {
                            _tmp_1 = null
                        } else {
                            val _tmp_2 = statement.getLong(0)
                            _tmp_1 = _tmp_2
                        }
                        _tmp = _tmp_1
                    }
                    return _tmp
                } finally {

                    statement.close()
                }
            }

            4 -> {
                // Third average, over totalActiveTimeMillis, with the same null results as
                // branches 1 and 3.
                var statement = (input as a_2).c0("SELECT AVG(totalActiveTimeMillis) FROM daily_battery_stats WHERE date >= ?")
                try {
                    statement.v(1, this.text)
                    var _tmp: Long? = null
                    if (statement.r()) {
                        var _tmp_1: Long?
                        if (statement.isNull(0)) {
                            _tmp_1 = null
                        } else {
                            val _tmp_2 = statement.getLong(0)
                            _tmp_1 = _tmp_2
                        }
                        _tmp = _tmp_1
                    }
                    return _tmp
                } finally {

                    statement.close()
                }
            }

            5 -> {
                // Removes rows whose date compares strictly before text, so a row whose date
                // equals text is kept; Unit is returned whether or not anything was removed.
                var statement = (input as a_2).c0("DELETE FROM daily_battery_stats WHERE date < ?")
                try {
                    statement.v(1, this.text)
                    statement.r()
                    return Unit
                } finally {

                    statement.close()
                }
            }

            6 -> {
                // The newlines and indentation inside the SQL string are whitespace to SQL; rows
                // from text onward come back in ascending date order.
                var statement = (input as a_2).c0("\n        SELECT * FROM daily_battery_stats\n        WHERE date >= ?\n        ORDER BY date ASC\n    ")
                try {
                    statement.v(1, this.text)
                    // Column positions are resolved by name once through C_2.d and reused for
                    // every row of the loop.
                    var _columnIndexOfId = C_2.d(statement, "id")
                    var _columnIndexOfDate = C_2.d(statement, "date")
                    var _columnIndexOfTotalDrain = C_2.d(statement, "totalDrain")
                    var _columnIndexOfTotalActiveTimeMillis = C_2.d(statement, "totalActiveTimeMillis")
                    var _columnIndexOfTotalStandbyTimeMillis = C_2.d(statement, "totalStandbyTimeMillis")
                    var _columnIndexOfScreenOnTimeMillis = C_2.d(statement, "screenOnTimeMillis")
                    var _columnIndexOfChargingSessionCount = C_2.d(statement, "chargingSessionCount")
                    var _columnIndexOfTotalChargeGained = C_2.d(statement, "totalChargeGained")
                    var _columnIndexOfMaxTemperature = C_2.d(statement, "maxTemperature")
                    var _columnIndexOfAvgTemperature = C_2.d(statement, "avgTemperature")
                    var _result = ArrayList<DailyBatteryStats>()
                    while (true) {
                        // No matching rows yields an empty list, whereas branch 2 yields null when
                        // nothing matches.
                        if (!statement.r()) {
                            break
                        }
                        var _item: DailyBatteryStats
                        val _tmpId = statement.getLong(_columnIndexOfId)
                        val _tmpDate: String?
                        if (statement.isNull(_columnIndexOfDate)) {
                            _tmpDate = null
                        } else {
                            val _tmp_1 = statement.Q(_columnIndexOfDate)
                            _tmpDate = _tmp_1
                        }
                        val _tmpTotalDrain = statement.getLong(_columnIndexOfTotalDrain)
                        var _tmp_2 = _tmpTotalDrain.toInt()
                        val _tmpTotalActiveTimeMillis = statement.getLong(_columnIndexOfTotalActiveTimeMillis)
                        val _tmpTotalStandbyTimeMillis = statement.getLong(_columnIndexOfTotalStandbyTimeMillis)
                        val _tmpScreenOnTimeMillis = statement.getLong(_columnIndexOfScreenOnTimeMillis)
                        val _tmpChargingSessionCount = statement.getLong(_columnIndexOfChargingSessionCount)
                        var _tmp_3 = _tmpChargingSessionCount.toInt()
                        val _tmpTotalChargeGained = statement.getLong(_columnIndexOfTotalChargeGained)
                        var _tmp_4 = _tmpTotalChargeGained.toInt()
                        val _tmpMaxTemperature = statement.getLong(_columnIndexOfMaxTemperature)
                        var _tmp_5 = _tmpMaxTemperature.toInt()
                        val _tmpAvgTemperature = statement.getLong(_columnIndexOfAvgTemperature)
                        var _tmp_6 = _tmpAvgTemperature.toInt()
                        _item = DailyBatteryStats(_tmpId, _tmpDate, _tmp_2, _tmpTotalActiveTimeMillis, _tmpTotalStandbyTimeMillis, _tmpScreenOnTimeMillis, _tmp_3, _tmp_4, _tmp_5, _tmp_6)
                        _result.add(_item)
                    }
                    // List order follows ORDER BY date ASC, so index 0 holds the oldest date.
                    return _result
                } finally {

                    statement.close()
                }
            }

            7 -> {
                var receiver = input as O0.k
                // Branches 7 and 8 make the same call with the same arguments; neither returns
                // early, so both fall through to return Unit.
                x_2.b(receiver, this.text)
            }
            8 -> {
                var receiver = input as O0.k
                x_2.b(receiver, this.text)
            }
            9 -> {
                var receiver = input as O0.k
                // Differs from branches 7 and 8 only in calling x_2.d in place of x_2.b.
                x_2.d(receiver, this.text)
            }
            else -> {
                // The cast throws ClassCastException unless the input is a String.
                var str = input as String
                // When the input is blank, the longer of input and text wins and a tie keeps
                // the input: "ab" against "abc" gives "abc".
                if (str.isBlank()) {
                    if (str.length < text.length) {
                        str = text
                    }
                } else {
                    // Non-blank input goes to fa.a_2.l with text first and the input second, and
                    // that result replaces the input.
                    str = fa.a_2.l(text, str)
                }
                return str
            }
        }
        // Reached only by branches 7, 8 and 9; every other branch returns or throws inside its own
        // block.
        return Unit
    }
}
