package app.battery.screen

import entity.BatteryPercentageDrop
import entity.BatteryPercentageGain

/** The drop and gain repositories' window reads and deletions, each run by its DAO. */
suspend fun DropSourceHolder.getBatteryPercentageDropsBetween(start: Long, end: Long): List<BatteryPercentageDrop> =
    source.getBatteryPercentageDropsBetween(start, end)

suspend fun DropSourceHolder.deleteOldDrops(before: Long) = source.deleteOldDrops(before)

suspend fun RecordSourceHolder.getBatteryPercentageGainsBetween(start: Long, end: Long): List<BatteryPercentageGain> =
    source.getGainsBetween(start, end)

suspend fun RecordSourceHolder.deleteOldGains(before: Long) = source.deleteOldGains(before)
