package app.battery.monitor

import app.insights.BatteryTipGenerator
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies of the app's start-up work; kind 15 reads the stored AI tip (null when none). */
class SplashStartupTask<T>(private val receiver: Any?, private val argument: Any?, private val kind: Int) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        val generator = receiver as BatteryTipGenerator
        return generator.preferences.loadCurrentTip()?.let { generator.toTipContent(it) } as T
    }
}
