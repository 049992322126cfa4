package app.report

import android.app.Activity

/** Holds the activity reports are shown over, while there is one. */
class Reporter {
    var activity: Activity? = null
}
