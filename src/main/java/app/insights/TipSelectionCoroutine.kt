package app.insights

import di.AppComponent
import app.insights.InsightCatalog.generalTips

/**
 * Selects a single tip to display based on priority.
 *
 * @return Content of the selected tip
 */
suspend fun BatteryTipGenerator.selectTip(): AiTip? {
    // Below 7 only general tips are picked at random
    return if (AppComponent.userNotificationPreferences.trackedDays(context) < 7) {
        val prefs = preferences
        val usedIds = prefs.loadHistoryIds()
        val availableGeneral = generalTips.filter { it.id !in usedIds }
        // When every general tip is in history, history is cut to its newest 5 and the pick comes
        // from all general tips, so a recent one can repeat.
        val definition = if (availableGeneral.isEmpty()) {
            prefs.trimHistory()
            generalTips.random()
        } else {
            availableGeneral.random()
        }
        val tipData = TipData(
            tipId = definition.id,
            timestamp = System.currentTimeMillis(),
            parameters = emptyMap()
        )
        saveTip(tipData)
        toTipContent(tipData)
    } else {
        val analyzedTips = collectTips()

        // General tips score as LOW, so any higher-priority analysed tip wins.
        val generalScoredTips = generalTips.map { definition ->
            ScoredTip(
                tipData = TipData(
                    tipId = definition.id,
                    timestamp = System.currentTimeMillis(),
                    parameters = emptyMap()
                ),
                priority = Priority.LOW
            )
        }
        val merged = (generalScoredTips + analyzedTips)

        // Empty only when there are no general tips and no analysed tips.
        if (merged.isEmpty()) {
            val fallback = TipData(
                tipId = "general_01",
                timestamp = System.currentTimeMillis(),
                parameters = emptyMap()
            )
            saveTip(fallback)
            return toTipContent(fallback)
        }

        // Exclude recently used tip IDs
        val usedIds = preferences.loadHistoryIds()
        val available = merged.filter { it.tipData.tipId !in usedIds }
        val pool = if (available.isEmpty()) {
            preferences.trimHistory()
            merged
        } else {
            available
        }

        // Pick the highest priority
        val best = pool.map { tip ->
            val priorityScore = when (tip.priority) {
                Priority.CRITICAL -> 1000
                Priority.HIGH -> 500
                Priority.MEDIUM -> 250
                Priority.LOW -> 100
            }
            tip to priorityScore
        }.sortedByDescending { it.second }.first().first.tipData

        saveTip(best)
        toTipContent(best)
    }
}

/**
 * Checks whether the stored tip may be shown.
 *
 * Returns false while a dismissed tip is still within its suppression window,
 * true if no current tip is stored, and otherwise re-evaluates the stored tip.
 */
suspend fun BatteryTipGenerator.checkCriticalTipState(): Boolean {
    val prefs = preferences
    // An expired dismissal is not cleared here; it just stops blocking.
    val dismissedTip = prefs.loadDismissedTip()

    // 1. Active suppression: the dismissed tip's window has not expired yet
    if (dismissedTip != null && DismissedTipData.isSuppressed(dismissedTip)) return false

    // 2. No tip stored yet
    val currentTip = prefs.loadCurrentTip() ?: return true

    // 3. Re-evaluate the stored tip
    return shouldShowTip(currentTip)
}

/** The tip work as a coroutine body: kind 0 selects a tip, any other kind runs [checkCriticalTipState]. */
class TipSelectionCoroutine<T>(private val generator: BatteryTipGenerator, private val completion: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): T =
        (if (kind == 0) generator.selectTip() else generator.checkCriticalTipState()) as T
}
