// Stand-in for Crashlytics' settings JSON reader (served by no registry here).
package reporter

import app.util.AppUtils
import org.json.JSONObject
import settings.SessionConfig

interface Reporter {
    fun fromJson(timeProvider: AppUtils, json: JSONObject): SessionConfig
}
