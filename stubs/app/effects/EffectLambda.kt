// Stand-in for DivKit (Yandex, served by no registry here): the dispose result of a popup, which takes it off the window.
package app.effects

import app.popup.PopupView

class EffectLambda(private val popup: PopupView, private val kind: Int) {
    fun dispose() = popup.windowManager.removeViewImmediate(popup)
}
