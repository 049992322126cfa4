package com.calvetec.batteryrepairlife.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * MidnightAggregationReceiver — Daily aggregation trigger.
 *
 * Fired by the midnight aggregation alarm; it sends an internal, package-scoped
 * broadcast that BatteryMonitorService listens for.
 */
class MidnightAggregationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("MidnightAggregation", "Midnight aggregation alarm triggered")

        // Fire an internal broadcast that BatteryMonitorService listens for
        val aggregationIntent = Intent("com.calvetec.batteryrepairlife.MIDNIGHT_AGGREGATION").apply {
            // Restricting to our own package keeps other apps from receiving this broadcast.
            setPackage(context.packageName)
        }
        // Only receivers whose filter names exactly this action string get it.
        context.sendBroadcast(aggregationIntent)

        Log.d("MidnightAggregation", "Aggregation broadcast sent to BatteryMonitorService")
    }
}
