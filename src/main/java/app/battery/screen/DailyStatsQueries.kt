/*
 * Extension functions on UsageSourceHolder that pass each daily-stats query or write straight to
 * its source. Callers that hold only the holder can reach the seven-day averages, the date-range
 * reads, the latest and per-date lookups, insertion and pruning. Every date travels as a string.
 */
package app.battery.screen

import entity.DailyBatteryStats

/** The daily-stats repository's queries, each run by its DAO. */
suspend fun UsageSourceHolder.getLastSevenDaysAvgActive(sinceDate: String): Long? = source.getLastSevenDaysAvgActive(sinceDate)

/**
 * A null average passes through unchanged, so callers must handle null themselves.
 */
suspend fun UsageSourceHolder.getLastSevenDaysAvgStandby(sinceDate: String): Long? = source.getLastSevenDaysAvgStandby(sinceDate)

suspend fun UsageSourceHolder.getLastSevenDaysAvgScreenOn(sinceDate: String): Long? = source.getLastSevenDaysAvgScreenOn(sinceDate)

suspend fun UsageSourceHolder.getStatsSince(date: String): List<DailyBatteryStats> = source.getStatsSince(date)

suspend fun UsageSourceHolder.getStatsBetween(startDate: String, endDate: String): List<DailyBatteryStats> = source.getStatsBetween(startDate, endDate)

suspend fun UsageSourceHolder.getLatestStats(): DailyBatteryStats? = source.getLatestStats()

suspend fun UsageSourceHolder.getUsageById(date: String): DailyBatteryStats? = source.getUsageById(date)

suspend fun UsageSourceHolder.insertDailyStats(stats: DailyBatteryStats) = source.insertDailyStats(stats)

suspend fun UsageSourceHolder.deleteStatsOlderThan(date: String) = source.deleteStatsOlderThan(date)
