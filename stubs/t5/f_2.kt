// Stand-in for FirebaseApp (Firebase is not served by any registry here): the default app, its
// context a_5, options c and components b; c() throws while no app is set, as the SDK does.
package t5

import android.content.Context

class f_2(
    @JvmField val a_5: Context,
    @JvmField val c: Options,
    private val components: Map<Class<*>, Any>,
) {
    /** The app's options: b the app id, e the sender id. */
    class Options(@JvmField val b: String, @JvmField val e: String?)

    /** Checks that the app is still usable. */
    fun a() {}

    fun b(type: Class<*>): Any? = components[type]

    companion object {
        @Volatile
        private var instance: f_2? = null

        @JvmStatic
        fun c(): f_2 = instance
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
