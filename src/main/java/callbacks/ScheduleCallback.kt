package callbacks

import android.util.Log
import com.google.android.datatransport.TransportScheduleCallback

/** Told when an event is scheduled; a failure is logged. */
class ScheduleCallback(private val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {
        if (error != null) {
            Log.e("EventGDTLogger", "Failed to schedule event", error)
        }
    }
}
