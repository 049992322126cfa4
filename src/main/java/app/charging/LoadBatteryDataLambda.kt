package app.charging

import app.battery.screen.AppUsageCollector
import app.battery.screen.FlowCollectorAdapter
import app.battery.screen.StandbyDrainCollector
import app.insights.TipSelectionCoroutine
import app.battery.monitor.SplashStartupTask
import app.startup.SuspendTask
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import app.insights.AiTip as BatteryTip
import ta.N_2
import wa.q_2

class LoadBatteryDataLambda(
    private val viewModel: BatteryDashboardViewModel,
    private val variant: Int
) {
    /**
     * Any variant outside 0–5 falls through to case6, so an unknown variant loads the tip instead
     * of failing.
     */
    suspend fun invoke() {
        when (variant) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            else -> case6()
        }
    }

    /**
     * The flow cases suspend until their flow completes, for as long as the repository keeps
     * emitting.
     */
    private suspend fun case0() {
        val d = viewModel.repository
        val flow = q_2(
            flow<Any?> { AppUsageCollector(0, d).collect(this) },
            TipCategory(viewModel, null, 0)
        )
        flow.collect(SnapshotLock(viewModel, 0))
    }

    private suspend fun case1() {
        val d = viewModel.repository
        val flow = q_2(
            flow<Any?> { AppUsageCollector(1, d).collect(this) },
            TipCategory(viewModel, null, 1)
        )
        flow.collect(SnapshotLock(viewModel, 1))
    }

    private suspend fun case2() {
        val d = viewModel.repository
        val flow = q_2(
            flow<Any?> { SuspendTask(null, d, 29).invoke(this) },
            TipCategory(viewModel, null, 2)
        )
        flow.collect(SnapshotLock(viewModel, 2))
    }

    private suspend fun case3() {
        val y = viewModel.aiTip
        try {
            val tip: BatteryTip? = withContext(N_2.c, SplashStartupTask(viewModel.aiTipManager, null, 15))
            y.value = tip
        } catch (e: Exception) {
            y.value = null
        }
    }

    private suspend fun case4() {
        val d = viewModel.repository
        val flow =
            q_2(flow<Any?> { StandbyDrainCollector(d).collect(this) }, TipCategory(viewModel, null, 3))
        flow.collect(SnapshotLock(viewModel, 3))
    }

    private suspend fun case5() {
        // Suspends while the settings flow keeps emitting. Every update goes through the same
        // SnapshotLock.
        val settings = viewModel.settingsRepository.getSettingsFlow()
        settings.collect(SnapshotLock(viewModel, 4))
    }

    private suspend fun case6() {
        val y = viewModel.aiTip
        val h1 = viewModel.aiTipManager
        try {
            val critical: Boolean = withContext(N_2.c, TipSelectionCoroutine(h1, null, 1))
            // A true critical check replaces the regular tip and skips it.
            if (critical) {
                y.value = withContext(N_2.c, TipSelectionCoroutine(h1, null, 0))
                return
            }
            // Reached only when the critical check is false.
            y.value = withContext(N_2.c, SplashStartupTask(h1, null, 15))
        } catch (e: Exception) {
            return
        }
    }
}
