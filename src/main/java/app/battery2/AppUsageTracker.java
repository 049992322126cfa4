/*
 * Accumulates how long one package spends in the foreground. startForeground records a start time,
 * and stopForeground adds the elapsed span to foregroundTotalMs and clears the start. Calls must
 * alternate start then stop: a second start overwrites the pending one, and a stop with no start
 * only logs a warning.
 */
package app.battery2;

import android.util.Log;

public final class AppUsageTracker {
    public Long foregroundStartedAt;
    public final String packageName;
    public long serviceTotalMs = 0;
    public Long serviceStartedAt;
    public long foregroundTotalMs = 0;

    public AppUsageTracker(String packageName) {
        this.packageName = packageName;
    }

    public final void startForeground(long nowMs) {
        this.foregroundStartedAt = Long.valueOf(nowMs);
        Log.v("AppUsage", "[Tracker] " + this.packageName + ": startForeground at " + nowMs);
    }

    public final void stopForeground(long nowMs) {
        Number obj = this.foregroundStartedAt;
        if (obj != null) {
            // The start time is not checked against nowMs, so an earlier nowMs gives a negative
            // session that lowers the total.
            long elapsed = nowMs - obj.longValue();
            this.foregroundTotalMs += elapsed;
            Log.v("AppUsage", "[Tracker] " + this.packageName + ": stopForeground, session=" + elapsed + "ms, total=" + this.foregroundTotalMs + "ms");
            this.foregroundStartedAt = null;
            return;
        }
        Log.w("AppUsage", "[Tracker] " + this.packageName + ": stopForeground called but no active session!");
    }
}
