package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** ComponentActivity.setContent for Java callers. */
object ActivityContent {
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(null, content)
    }
}
