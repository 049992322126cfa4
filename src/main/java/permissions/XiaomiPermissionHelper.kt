package permissions

import android.content.Context
import app.decode.AbstractValueDecoder

/** The MIUI permissions the charging animation needs on Xiaomi phones. */
object XiaomiPermissionHelper {
    /** Autostart and "show pop-up windows while running in the background" are both allowed. */
    fun hasRequiredPermissions(context: Context): Boolean = AbstractValueDecoder.isBackgroundAllowed(context)
}
