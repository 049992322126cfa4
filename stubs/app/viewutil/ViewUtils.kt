// Stand-in for DivKit (Yandex, served by no registry here): view helpers.
package app.viewutil

import android.view.View

object ViewUtils {
    fun isLaidOut(view: View): Boolean = view.isLaidOut && !view.isLayoutRequested
}
