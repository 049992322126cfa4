package k2

import androidx.preference.Preference

/** Called when a preference is clicked; true when the click was handled. */
fun interface m_2 {
    fun d(preference: Preference): Boolean
}
