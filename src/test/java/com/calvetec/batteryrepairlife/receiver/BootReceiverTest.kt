/*
 * Checks the two broadcast receivers. The boot receiver enqueues ServiceStartWorker on boot
 * completion only. The midnight receiver sends one broadcast restricted to this app's package.
 */
package com.calvetec.batteryrepairlife.receiver

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calvetec.batteryrepairlife.worker.ServiceStartWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bootEnqueuesTheWorkerThatStartsTheMonitorService() {
        BootReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val work = WorkManager.getInstance(app).getWorkInfosByTag(ServiceStartWorker::class.java.name).get()
        // The screen-on intent sent first must enqueue nothing, so exactly one enqueued work item
        // is expected.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
    }

    @Test
    fun theMidnightAlarmAsksTheServiceForTheRollUp() {
        MidnightAggregationReceiver().onReceive(app, Intent())
        // single() fails unless exactly one broadcast was sent.
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals("com.calvetec.batteryrepairlife.MIDNIGHT_AGGREGATION", sent.action)
        assertEquals(app.packageName, sent.`package`)
    }
}
