/*
 * Hands a d_2 to ComponentActivity.setContent by casting it to a composable function type.
 */
package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import d0.d_2

/** Sets an activity's Compose content from Java. */
object ActivityContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: ComponentActivity, content: d_2) {
        // Null means no parent composition.
        activity.setContent(null, content as @Composable () -> Unit)
    }
}
