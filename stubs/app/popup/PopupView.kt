// Stand-in for DivKit (Yandex, served by no registry here): a popup window's view, added to the window manager.
package app.popup

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.layout.Direction

abstract class PopupView(context: Context) : View(context) {
    abstract val windowManager: WindowManager
    abstract val layoutParams: WindowManager.LayoutParams

    abstract fun update(onDismiss: () -> Unit, settings: PopupSettings, testTag: String, direction: Direction)
}
