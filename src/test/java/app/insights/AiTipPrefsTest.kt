/*
 * Checks AiTipPrefs against values written directly into the ai_tips_prefs file. This pins its key
 * names and the rules for when a current tip, a dismissed tip or the history is returned.
 */
package app.insights

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AiTipPrefsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Raw handle on the file AiTipPrefs uses, for writing keys that it then reads.
     */
    private val file = context.getSharedPreferences("ai_tips_prefs", Context.MODE_PRIVATE)

    @Test
    fun loadsTheStoredTipWithItsNonZeroParameters() {
        assertNull(AiTipPrefs(context).loadCurrentTip())
        // Stores a tip with a name, a percentage and a count of zero.
        file.edit().putString("ai_tip_current_id", "app_usage_high_1").putLong("ai_tip_current_timestamp", 1000L)
            .putString("ai_tip_param_app_name", "Maps").putInt("ai_tip_param_percentage", 42)
            .putInt("ai_tip_param_count", 0).commit()
        // The zero count is left out of the parameter map, while the name and 42 come through.
        assertEquals(
            TipData("app_usage_high_1", 1000L, mapOf(DataField.APP_NAME to "Maps", DataField.PERCENTAGE to 42)),
            AiTipPrefs(context).loadCurrentTip()
        )
        // A zero timestamp makes the tip read as absent even though its id is still stored.
        file.edit().putLong("ai_tip_current_timestamp", 0L).commit()
        assertNull(AiTipPrefs(context).loadCurrentTip())
    }

    @Test
    fun dismissalNeedsAllItsValuesAndIsCleared() {
        val prefs = AiTipPrefs(context)
        file.edit().putString("ai_tip_dismissed_id", "general_01").putLong("ai_tip_dismissed_at", 5L)
            .putLong("ai_tip_dismissed_original_timestamp", 4L).commit()
        // With the duration key still missing, the whole dismissal reads as null.
        assertNull(prefs.loadDismissedTip())
        file.edit().putLong("ai_tip_dismissed_duration_ms", 6L).commit()
        assertEquals(DismissedTipData("general_01", 5L, 4L, 6L), prefs.loadDismissedTip())
        prefs.clearDismissed()
        assertNull(prefs.loadDismissedTip())
    }

    @Test
    fun historyKeepsTheNewestTenAndTrimsToFive() {
        val prefs = AiTipPrefs(context)
        (1..12).forEach { prefs.addToHistory("t$it") }
        // Twelve additions leave t3 to t12: the newest ten, oldest first.
        assertEquals((3..12).map { "t$it" }, prefs.loadHistoryIds())
        prefs.trimHistory()
        // trimHistory keeps the newest five, t8 to t12.
        assertEquals((8..12).map { "t$it" }, prefs.loadHistoryIds())
    }
}
