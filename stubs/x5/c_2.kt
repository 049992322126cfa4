// Stand-in for Firebase's analytics connector (not served by any registry here): a() keeps the
// events logged to it.
package x5

import android.os.Bundle

class c_2 : b_2 {
    val events = mutableListOf<Triple<String, String, Bundle>>()

    fun a(origin: String, name: String, params: Bundle) {
        events.add(Triple(origin, name, params))
    }
}
