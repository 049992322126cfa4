package app.common

import android.view.View
import android.view.ViewParent

/**
 * Small helpers shared by the screens and views.
 */
object CommonUtils {

    /**
     * A battery level as the user reads it, e.g. 85 as "85%".
     */
    fun formatLevel(level: Int): String = "$level%"

    /**
     * The view's parent in its view tree, or null for a root view.
     */
    fun parentOf(view: View): ViewParent? = view.parent
}
