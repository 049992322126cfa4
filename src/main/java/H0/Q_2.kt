package H0

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/** Drops a cache (vector images, resource ids) when the configuration changes or memory runs low. */
class Q_2(@JvmField val a: MutableMap<Any?, Any?>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        a.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        a.clear()
    }

    override fun onTrimMemory(level: Int) {
        a.clear()
    }
}
