package store

import android.content.Context

/** Holds the application context; [instance] is the shared one. */
class ContextStore(context: Context?) {
    @JvmField
    val context: Context? = context?.applicationContext

    companion object {
        @JvmStatic
        var instance: ContextStore? = null
    }
}
