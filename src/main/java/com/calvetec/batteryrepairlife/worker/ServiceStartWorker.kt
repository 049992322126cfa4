package com.calvetec.batteryrepairlife.worker

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calvetec.batteryrepairlife.service.BatteryMonitorService

/**
 * ServiceStartWorker — BatteryMonitorService ko WorkManager ke through start karta hai.
 * BootReceiver boot ke baad ise enqueue karta hai.
 */
class ServiceStartWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val intent = Intent(applicationContext, BatteryMonitorService::class.java)
            // A foreground start obliges the service to call startForeground shortly after, or the
            // system stops it.
            ContextCompat.startForegroundService(applicationContext, intent)
            Log.d("ServiceStartWorker", "BatteryMonitorService start requested via WorkManager")
            // Success means only that the start was requested, not that the service is running.
            Result.success()
        } catch (e: Exception) {
            // On Android 12+ a foreground-service start from the background can be refused;
            // that case is only logged as a warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                Log.w("ServiceStartWorker", "Cannot start foreground service from background - will start when app opens", e)
            } else {
                Log.e("ServiceStartWorker", "Failed to start BatteryMonitorService", e)
            }
            // A failure result is not retried, so the service stays stopped until something else
            // starts it.
            Result.failure()
        }
    }
}
