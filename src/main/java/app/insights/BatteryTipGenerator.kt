/*
 * Builds battery-saving tips from recorded drain, charging and health data, turns a chosen tip
 * into display text, and stores the current tip, its dismissal and a history of shown ids in
 * preferences. collectTips runs each pattern category through evaluateCondition as a data gate and
 * then a threshold check, and createTip picks a catalog rule id for each category that qualifies.
 * saveTip and dismissTip write the keys, and shouldShowTip then decides on a dismissal, a critical
 * condition, install age and tip age. toTipContent resolves a stored id in InsightCatalog and
 * fills resource strings with the saved parameters through formatMessage.
 */
package app.insights

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.edit
import app.battery.db.BatteryDbTask
import app.battery.db.GainCountQuery
import app.battery.screen.BatteryHealthFlow
import app.battery.screen.BatteryHealthRepository
import app.battery.screen.DailyStatsSync
import app.battery.screen.DropSourceHolder
import app.battery.screen.DropUsageQuery
import app.battery.screen.RecordSourceHolder
import app.battery2.BatteryHealthLevel
import sdk.MessagingSdk
import com.calvetec.batteryrepairlife.database.AppDatabase_Impl
import java.text.DateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

/**
 * Context supplies string resources, package labels and the install-age lookup, and preferences
 * holds the SharedPreferences plus the shown-tip history that createTip reads and saveTip and
 * dismissTip append to.
 */
class BatteryTipGenerator(
    internal val context: Context,
    internal val preferences: AiTipPrefs,
    private val appUsageRepository: DropUsageQuery,
    private val batteryDetailsRepository: DailyStatsSync,
    private val batteryHealthRepository: BatteryHealthRepository,
    private val percentageDropRepository: DropSourceHolder,
    private val percentageGainRepository: RecordSourceHolder,
) {

    companion object {
        /**
         * 6 hours (21,600,000 ms) is both the dismissal length and the minimum age before showing
         * again for tips whose definition is not data-driven.
         */
        private val SHORT_DISMISS_MS = TimeUnit.HOURS.toMillis(6)
        /**
         * 24 hours (86,400,000 ms) plays the same two roles for DataDrivenTipDefinition tips.
         */
        private val LONG_DISMISS_MS = TimeUnit.HOURS.toMillis(24)
        private const val ZERO = 0
    }

    /**
     * Returns candidates in the fixed category order below, unsorted, each with its own priority,
     * and an empty list when no threshold is met. Each block has its own try, so a failed query
     * drops only that category.
     */
    suspend fun collectTips(): List<ScoredTip> {
        val contenders = mutableListOf<ScoredTip>()

        if (evaluateCondition(PatternCategory.APP_USAGE)) {
            try {
                val since = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24)
                val usage = appUsageRepository.observeDropsSince(since).first()
                // Only the first entry of the list is examined, and an empty list gives no tip.
                usage.firstOrNull()?.let { topApp ->
                    if (topApp.totalPercentage > 30f) {
                        // createTip returns null when the catalog has no rule for the category,
                        // and then nothing is added.
                        createTip(
                            PatternCategory.APP_USAGE,
                            mapOf(DataField.APP_NAME to topApp.packageName, DataField.PERCENTAGE to topApp.totalPercentage.toInt())
                        )?.let { tip ->
                            contenders.add(ScoredTip(tip, Priority.HIGH))
                        }
                    }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.DAILY_USAGE)) {
            try {
                val details = batteryDetailsRepository.observeDailyStats().first()
                // Integer division leaves whole hours: 30,600,000 ms (8.5 h) gives 8, which
                // passes, while 7 h 59 min gives 7, which does not.
                val hours = details.usageMillis / 3_600_000
                if (hours > 7) {
                    createTip(PatternCategory.DAILY_USAGE, mapOf(DataField.HOURS to hours.toInt()))
                        ?.let { contenders.add(ScoredTip(it, Priority.MEDIUM)) }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.CHARGING_CYCLES)) {
            try {
                val details = batteryDetailsRepository.observeDailyStats().first()
                if (details.chargeCycles > 500) {
                    createTip(PatternCategory.CHARGING_CYCLES, mapOf(DataField.COUNT to details.chargeCycles))
                        ?.let { contenders.add(ScoredTip(it, Priority.MEDIUM)) }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.BATTERY_HEALTH)) {
            try {
                val health = BatteryHealthFlow(batteryHealthRepository).first()
                if (health != null && health.health != BatteryHealthLevel.GOOD) {
                    // GOOD was ruled out above, so BAD maps to HIGH, NORMAL to MEDIUM and any
                    // other level to LOW.
                    val priority = when (health.health) {
                        BatteryHealthLevel.BAD -> Priority.HIGH
                        BatteryHealthLevel.NORMAL -> Priority.MEDIUM
                        else -> Priority.LOW
                    }
                    createTip(PatternCategory.BATTERY_HEALTH, emptyMap())
                        ?.let { contenders.add(ScoredTip(it, priority)) }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.CHARGING_PATTERN)) {
            try {
                val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                // The result is converted by the file-level toInt, so a null or non-numeric result
                // throws and the catch skips this category.
                val count = w1.k.i(
                    GainCountQuery(since, 100),
                    percentageGainRepository.source.database as AppDatabase_Impl,
                    true, false
                ).toInt()
                if (count >= 5) {
                    createTip(PatternCategory.CHARGING_PATTERN, mapOf(DataField.COUNT to count))
                        ?.let { contenders.add(ScoredTip(it, Priority.MEDIUM)) }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.CHARGING_WINDOW)) {
            try {
                val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                val count = w1.k.i(
                    BatteryDbTask(since, 9),
                    percentageGainRepository.source.database as AppDatabase_Impl,
                    true, false
                ).toInt()
                if (count > 20) {
                    createTip(PatternCategory.CHARGING_WINDOW, mapOf(DataField.COUNT to count))
                        ?.let { contenders.add(ScoredTip(it, Priority.MEDIUM)) }
                }
            } catch (_: Exception) { }
        }

        if (evaluateCondition(PatternCategory.DEEP_DISCHARGE)) {
            try {
                val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                val count = w1.k.i(
                    BatteryDbTask(since, 7),
                    percentageDropRepository.source.database as AppDatabase_Impl,
                    true, false
                ).toInt()
                if (count >= 3) {
                    createTip(PatternCategory.DEEP_DISCHARGE, mapOf(DataField.COUNT to count))
                        ?.let { contenders.add(ScoredTip(it, Priority.HIGH)) }
                }
            } catch (_: Exception) { }
        }

        // The data is the same as for APP_USAGE but with a lower 20% threshold, so an entry above
        // 30% yields both tips.
        if (evaluateCondition(PatternCategory.GAMING_VIDEO)) {
            try {
                val since = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24)
                val usage = appUsageRepository.observeDropsSince(since).first()
                usage.firstOrNull()?.let { topApp ->
                    if (topApp.totalPercentage > 20f) {
                        createTip(
                            PatternCategory.GAMING_VIDEO,
                            mapOf(DataField.APP_NAME to topApp.packageName, DataField.PERCENTAGE to topApp.totalPercentage.toInt())
                        )?.let { contenders.add(ScoredTip(it, Priority.MEDIUM)) }
                    }
                }
            } catch (_: Exception) { }
        }

        return contenders
    }

    /**
     * Unknown ids and definitions of any other type both get the same generic English text instead
     * of a resource.
     */
    fun toTipContent(tip: TipData): AiTip {
        val definition = InsightCatalog.findByName(tip.tipId)
        if (definition == null) return AiTip("Battery Tip", "Save battery by following best practices.", TipType.GENERAL)

        return when (definition) {
            is TipDefinition -> {
                // Static definitions ignore tip.parameters entirely.
                val title = context.getString(definition.titleResId)
                val explanation = context.getString(definition.descResId)
                AiTip(title, explanation, definition.type)
            }
            is DataDrivenTipDefinition -> {
                val title = formatMessage(definition.titleResId, definition.parameters, tip.parameters)
                val explanation = formatMessage(definition.descResId, definition.parameters, tip.parameters)
                AiTip(title, explanation, definition.type)
            }
            else -> AiTip("Battery Tip", "Save battery by following best practices.", TipType.GENERAL)
        }
    }

    /**
     * Runs in three steps: store id and timestamp, clear every parameter key so values from an
     * earlier tip cannot leak into this one, then write the new parameters.
     */
    fun saveTip(tip: TipData) {
        val prefs = preferences.preferences
        prefs.edit {
            putString("ai_tip_current_id", tip.tipId)
            putLong("ai_tip_current_timestamp", tip.timestamp)
        }
        prefs.edit {
            remove("ai_tip_param_app_name")
            remove("ai_tip_param_percentage")
            remove("ai_tip_param_temperature")
            remove("ai_tip_param_hours")
            remove("ai_tip_param_count")
            remove("ai_tip_param_wattage")
            remove("ai_tip_param_weekday_hours")
            remove("ai_tip_param_weekend_hours")
            remove("ai_tip_param_time_start_hour")
            remove("ai_tip_param_time_end_hour")
        }
        // APP_NAME values must be String and all other fields Int. Any other type throws
        // ClassCastException here, which is not caught. Each parameter is committed in its own
        // edit.
        tip.parameters.forEach { (field, value) ->
            prefs.edit {
                when (field) {
                    DataField.APP_NAME -> putString("ai_tip_param_app_name", value as String)
                    DataField.PERCENTAGE -> putInt("ai_tip_param_percentage", value as Int)
                    DataField.TEMPERATURE -> putInt("ai_tip_param_temperature", value as Int)
                    DataField.HOURS -> putInt("ai_tip_param_hours", value as Int)
                    DataField.COUNT -> putInt("ai_tip_param_count", value as Int)
                    DataField.WATTAGE -> putInt("ai_tip_param_wattage", value as Int)
                    DataField.WEEKDAY_HOURS -> putInt("ai_tip_param_weekday_hours", value as Int)
                    DataField.WEEKEND_HOURS -> putInt("ai_tip_param_weekend_hours", value as Int)
                    DataField.TIME_RANGE_START_HOUR -> putInt("ai_tip_param_time_start_hour", value as Int)
                    DataField.TIME_RANGE_END_HOUR -> putInt("ai_tip_param_time_end_hour", value as Int)
                }
            }
        }
        // The history lets createTip steer away from ids shown recently.
        preferences.addToHistory(tip.tipId)
    }

    /**
     * Order matters: an active dismissal blocks even a critical tip, a critical condition then
     * forces true, and in the first 7 days after install data-driven tips skip the age check.
     * Otherwise a plain tip created 5 h ago gives 18,000,000 ms, which is under 21,600,000, so the
     * result is false.
     */
    suspend fun shouldShowTip(tip: TipData): Boolean {
        val dismissed = preferences.loadDismissedTip()
        if (dismissed != null && DismissedTipData.isSuppressed(dismissed)) {
            return false
        }

        val age = System.currentTimeMillis() - tip.timestamp
        // Only whether a critical tip exists is checked, and the returned tip is discarded here.
        if (checkCriticalTip() != null) return true

        if (MessagingSdk.getInstance().installTracker.getDaysSinceInstall(context) < 7) {
            val definition = InsightCatalog.findByName(tip.tipId)
            if (definition is DataDrivenTipDefinition) return true
        }

        val definition = InsightCatalog.findByName(tip.tipId)
        val maxAge = if (definition is DataDrivenTipDefinition) LONG_DISMISS_MS else SHORT_DISMISS_MS
        return age >= maxAge
    }

    /**
     * Tries the temperature check over the last hour first, then battery health, and returns the
     * first match or null. A failure in either is swallowed, so the second check still runs.
     */
    suspend fun checkCriticalTip(): TipData? {
        try {
            val since = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
            // The result is cast to Int?, so null just skips the check, and a non-Int value throws
            // and is caught.
            val temp = w1.k.i(
                BatteryDbTask(since, 6),
                percentageDropRepository.source.database as AppDatabase_Impl,
                true, false
            ) as Int?
            if (temp != null && temp >= 450) {
                return createTip(PatternCategory.TEMPERATURE, emptyMap())
            }
        } catch (_: Exception) { }

        try {
            val health = BatteryHealthFlow(batteryHealthRepository).first()
            // Only BAD counts as critical here, while collectTips also reports NORMAL.
            if (health != null && health.health == BatteryHealthLevel.BAD) {
                return createTip(PatternCategory.BATTERY_HEALTH, emptyMap())
            }
        } catch (_: Exception) { }

        return null
    }

    /**
     * Does nothing when no current tip is stored or its id is not in the catalog. A data-driven
     * tip dismissed at time T stores a duration of 86,400,000, alongside T and the tip's original
     * creation time.
     */
    fun dismissTip() {
        val current = preferences.loadCurrentTip() ?: return
        val definition = InsightCatalog.findByName(current.tipId) ?: return
        val duration = if (definition is DataDrivenTipDefinition) LONG_DISMISS_MS else SHORT_DISMISS_MS
        val now = System.currentTimeMillis()
        val originalTimestamp = current.timestamp
        preferences.preferences.edit {
            putString("ai_tip_dismissed_id", current.tipId)
            putLong("ai_tip_dismissed_at", now)
            putLong("ai_tip_dismissed_original_timestamp", originalTimestamp)
            putLong("ai_tip_dismissed_duration_ms", duration)
        }
        // Dismissed ids also go into history, so createTip avoids them next time.
        preferences.addToHistory(current.tipId)
    }

    /**
     * Builds one format argument per declared field, in the definition's order, so the order must
     * match the placeholders in the resource.
     */
    private fun formatMessage(resId: Int, fields: List<DataField>, params: Map<DataField, Any>): String {
        // getString without arguments does no format processing, so an escaped "%%" would show
        // literally, and it is turned into "%" here.
        if (fields.isEmpty()) return context.getString(resId).replace("%%", "%")
        val args = fields.map { field ->
            when (field) {
                DataField.APP_NAME -> {
                    // A missing name becomes "Unknown". An uninstalled package falls back to
                    // showing the raw package name.
                    val packageName = params[field] as? String ?: "Unknown"
                    try {
                        val pm = context.packageManager
                        val appInfo = pm.getApplicationInfo(packageName, 0)
                        pm.getApplicationLabel(appInfo).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        packageName
                    }
                }
                DataField.TIME_RANGE_START_HOUR, DataField.TIME_RANGE_END_HOUR -> {
                    // A missing hour defaults to 0, which gives midnight.
                    val hour = params[field] as? Int ?: 0
                    // Starts from the current date and time and sets only hour and minute. The
                    // short time format leaves out the seconds, so hour 22 prints as "10:00 PM" in
                    // a US locale.
                    val c = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, 0)
                    }
                    DateFormat.getTimeInstance(DateFormat.SHORT).format(c.time)
                }
                else -> params[field] ?: 0
            }
        }
        return try {
            // If the arguments do not fit the placeholders, the catch below returns the
            // unformatted resource text.
            context.getString(resId, *args.toTypedArray())
        } catch (e: Exception) {
            context.getString(resId)
        }
    }

    // Whether enough data exists for the category to be evaluated.
    suspend fun evaluateCondition(category: PatternCategory): Boolean {
        // Any exception, including a null stats object or a failed cast, counts as no data and the
        // category is skipped.
        return try {
            when (category) {
                PatternCategory.APP_USAGE,
                PatternCategory.GAMING_VIDEO -> {
                    val since = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24)
                    appUsageRepository.observeDropsSince(since).first().isNotEmpty()
                }
                PatternCategory.BATTERY_HEALTH -> {
                    BatteryHealthFlow(batteryHealthRepository).first() != null
                }
                PatternCategory.TEMPERATURE,
                PatternCategory.DEEP_DISCHARGE -> {
                    val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                    // A null count or zero means no rows, and the category is skipped.
                    val count = w1.k.i(
                        BatteryDbTask(since, 5),
                        percentageDropRepository.source.database as AppDatabase_Impl,
                        true, false
                    ) as Int?
                    count != null && count > 0
                }
                PatternCategory.CHARGING_PATTERN,
                PatternCategory.CHARGING_WINDOW -> {
                    val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
                    w1.k.i(
                        GainCountQuery(since, 50),
                        percentageGainRepository.source.database as AppDatabase_Impl,
                        true, false
                    ).toInt() > 0
                }
                PatternCategory.DAILY_USAGE -> {
                    batteryDetailsRepository.observeDailyStats().first().usageMillis > 0
                }
                PatternCategory.CHARGING_CYCLES -> {
                    batteryDetailsRepository.observeDailyStats().first().chargeCycles > 0
                }
                else -> true
            }
        } catch (_: Exception) {
            false
        }
    }

    // Picks a random rule of the category, preferring ones not in the history.
    private fun createTip(category: PatternCategory, params: Map<DataField, Any>): TipData? {
        val candidates = InsightCatalog.patternRules.filter { it.category == category }
        if (candidates.isEmpty()) return null
        val history = preferences.loadHistoryIds()
        val notRecent = candidates.filter { it.id !in history }
        // When every candidate is in history, all candidates are used again so a tip is still
        // produced: with 3 rules and 2 in history, the third is chosen.
        val selected = if (notRecent.isEmpty()) candidates.random() else notRecent.random()
        // Timestamp is creation time, which shouldShowTip later compares against the 6 h or 24 h
        // age.
        return TipData(selected.id, System.currentTimeMillis(), params)
    }
}

/**
 * Declared on a nullable receiver but asserted non-null, so a null stats object throws
 * NullPointerException, which the callers' catch blocks absorb.
 */
private val entity.BatteryDetails?.usageMillis: Long get() = this!!.avg7dActiveTimeMillis
private val entity.BatteryDetails?.chargeCycles: Int get() = this!!.chargingCycles
/**
 * Casts to Number before converting, so null or a non-numeric value throws ClassCastException or
 * NullPointerException.
 */
private fun Any?.toInt(): Int = (this as Number).toInt()
