package app.transition

import android.view.View
import android.view.ViewGroup

/**
 * How a slide transition works out where a view ends up when it leaves the scene.
 */
interface SlideCalculator {
    fun calculateGoneY(position: Int, view: View, sceneRoot: ViewGroup): Float
}
