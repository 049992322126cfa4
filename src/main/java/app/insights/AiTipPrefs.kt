/*
 * Stores and reads tip state in the private SharedPreferences file "ai_tips_prefs" under three
 * groups of keys. The current tip is a tip id, a timestamp and optional per-field parameters,
 * which loadCurrentTip rebuilds into a TipData. The dismissed tip is an id plus three longs, which
 * loadDismissedTip turns into DismissedTipData and clearDismissed removes. The history of recent
 * tip ids is kept as one comma-joined string, which addToHistory appends to and trimHistory
 * shortens.
 */
package app.insights

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Encapsulates SharedPreferences for persisting AI tip state across sessions.
 */
class AiTipPrefs(context: Context) {

    /**
     * Every method here reads or edits this single preferences object.
     */
    internal val preferences: SharedPreferences =
        context.getSharedPreferences("ai_tips_prefs", Context.MODE_PRIVATE)

    /**
     * Returns null unless both a tip id and a non-zero timestamp are stored. APP_NAME maps to a
     * String and the other recognised fields map to an Int.
     */
    fun loadCurrentTip(): TipData? {
        val tipId = preferences.getString(KEY_CURRENT_TIP_ID, null) ?: return null
        val timestamp = preferences.getLong(KEY_CURRENT_TIP_TIMESTAMP, 0L)
        // A missing timestamp reads as 0L, so a tip id stored without a timestamp yields no tip.
        if (timestamp == 0L) return null

        val parameters = mutableMapOf<DataField, Any>()

        // The app name is the only text parameter and is read before the numeric ones
        preferences.getString(KEY_PARAM_APP_NAME, null)?.let { parameters[DataField.APP_NAME] = it }

        // Each listed field reads its own Int key, and any other field falls to the else branch as
        // 0. For example, stored percentage 42 and no hours key gives {PERCENTAGE=42}.
        for (key in DataField.values().filter { it != DataField.APP_NAME }) {

            when (key) {
                DataField.PERCENTAGE -> {
                    preferences.getInt(KEY_PARAM_PERCENTAGE, 0)
                }

                DataField.TEMPERATURE -> {
                    preferences.getInt(KEY_PARAM_TEMPERATURE, 0)
                }

                DataField.HOURS -> {
                    preferences.getInt(KEY_PARAM_HOURS, 0)
                }

                DataField.COUNT -> {
                    preferences.getInt(KEY_PARAM_COUNT, 0)
                }

                DataField.WATTAGE -> {
                    preferences.getInt(KEY_PARAM_WATTAGE, 0)
                }

                DataField.WEEKDAY_HOURS -> {
                    preferences.getInt(KEY_PARAM_WEEKDAY_HOURS, 0)
                }

                DataField.WEEKEND_HOURS -> {
                    preferences.getInt(KEY_PARAM_WEEKEND_HOURS, 0)
                }

                DataField.TIME_RANGE_START_HOUR -> {
                    preferences.getInt(KEY_PARAM_TIME_START_HOUR, 0)
                }

                DataField.TIME_RANGE_END_HOUR -> {
                    preferences.getInt(KEY_PARAM_TIME_END_HOUR, 0)
                }

                else -> 0
            }.let { value ->
                // Zero means the parameter was not stored
                if (value != 0) parameters[key] = value
            }
        }

        return TipData(tipId, timestamp, parameters)

    }

    /**
     * Returns a tip only when the id is present and all three longs are non-zero. For example,
     * dismissedAt 5000 with durationMs 0 returns null.
     */
    fun loadDismissedTip(): DismissedTipData? {
        val tipId = preferences.getString(KEY_DISMISSED_TIP_ID, null) ?: return null
        val dismissedAt = preferences.getLong(KEY_DISMISSED_AT, 0L)
        val originalTimestamp = preferences.getLong(KEY_DISMISSED_ORIGINAL_TIMESTAMP, 0L)
        val durationMs = preferences.getLong(KEY_DISMISSED_DURATION_MS, 0L)
        return if (dismissedAt == 0L || originalTimestamp == 0L || durationMs == 0L) null
        else DismissedTipData(tipId, dismissedAt, originalTimestamp, durationMs)
    }

    /**
     * All four keys are removed in one batch, so a later loadDismissedTip returns null. apply()
     * updates memory at once and writes to disk in the background.
     */
    fun clearDismissed() {
        val editor = preferences.edit()
        editor.remove(KEY_DISMISSED_TIP_ID)
        editor.remove(KEY_DISMISSED_AT)
        editor.remove(KEY_DISMISSED_ORIGINAL_TIMESTAMP)
        editor.remove(KEY_DISMISSED_DURATION_MS)
        editor.apply()
    }


    /**
     * Empty pieces are dropped, so "a,,b" gives [a, b]. Only the newest MAX_HISTORY_SIZE ids are
     * kept, with the oldest first.
     */
    fun loadHistoryIds(): List<String> {
        val raw = preferences.getString(KEY_HISTORY_IDS, "") ?: ""
        if (raw.isEmpty()) return emptyList()
        return raw.split(",").filter { it.isNotEmpty() }.takeLast(MAX_HISTORY_SIZE)
    }

    /**
     * Repeated ids are kept, not merged. With ids 1..10 stored, adding 11 saves 2..11.
     */
    fun addToHistory(tipId: String) {
        val history = loadHistoryIds().toMutableList()
        history.add(tipId)
        preferences.edit { putString(KEY_HISTORY_IDS, history.takeLast(MAX_HISTORY_SIZE).joinToString(",")) }
    }

    /**
     * Keeps only the newest TRIM_HISTORY_SIZE ids. For example, 1..10 becomes 6..10.
     */
    fun trimHistory() {
        preferences.edit {
            putString(
                KEY_HISTORY_IDS,
                loadHistoryIds().takeLast(TRIM_HISTORY_SIZE).joinToString(",")
            )
        }
    }

    private companion object {
        const val KEY_CURRENT_TIP_ID = "ai_tip_current_id"
        const val KEY_CURRENT_TIP_TIMESTAMP = "ai_tip_current_timestamp"

        // Individual parameter keys
        const val KEY_PARAM_PERCENTAGE = "ai_tip_param_percentage"
        const val KEY_PARAM_TEMPERATURE = "ai_tip_param_temperature"
        const val KEY_PARAM_HOURS = "ai_tip_param_hours"
        const val KEY_PARAM_COUNT = "ai_tip_param_count"
        const val KEY_PARAM_WATTAGE = "ai_tip_param_wattage"
        const val KEY_PARAM_WEEKDAY_HOURS = "ai_tip_param_weekday_hours"
        const val KEY_PARAM_WEEKEND_HOURS = "ai_tip_param_weekend_hours"
        const val KEY_PARAM_APP_NAME = "ai_tip_param_app_name"
        const val KEY_PARAM_TIME_START_HOUR = "ai_tip_param_time_start_hour"
        const val KEY_PARAM_TIME_END_HOUR = "ai_tip_param_time_end_hour"

        const val KEY_DISMISSED_TIP_ID = "ai_tip_dismissed_id"
        const val KEY_DISMISSED_AT = "ai_tip_dismissed_at"
        const val KEY_DISMISSED_ORIGINAL_TIMESTAMP = "ai_tip_dismissed_original_timestamp"
        const val KEY_DISMISSED_DURATION_MS = "ai_tip_dismissed_duration_ms"
        const val KEY_HISTORY_IDS = "ai_tip_history_ids"
        /**
         * Upper bound on stored history ids, applied on every load and every add.
         */
        const val MAX_HISTORY_SIZE = 10
        /**
         * Number of newest ids that trimHistory keeps.
         */
        const val TRIM_HISTORY_SIZE = 5
    }
}
