package com.calvetec.batteryrepairlife.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.calvetec.batteryrepairlife.worker.ServiceStartWorker

/**
 * BootReceiver — Boot complete hone par ServiceStartWorker ko WorkManager ke through
 * enqueue karta hai, jo phir BatteryMonitorService start karta hai.
 *
 * FLOW:
 *   Phone Boot -> BootReceiver -> ServiceStartWorker (WorkManager) -> BatteryMonitorService
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action reaches this receiver but is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("BootReceiver", "Boot completed - scheduling BatteryMonitorService start via WorkManager")

            // Service ko seedha start karne ki jagah WorkManager se worker chalaya jata hai.
            val workRequest = OneTimeWorkRequestBuilder<ServiceStartWorker>().build()
            // This is a plain, non-unique enqueue, so every boot broadcast adds another request.
            WorkManager.getInstance(context).enqueue(workRequest)

            // This logs only that the request was enqueued; whether the service actually starts is
            // known only in ServiceStartWorker's logs.
            Log.d("BootReceiver", "ServiceStartWorker enqueued")
        }
    }
}
