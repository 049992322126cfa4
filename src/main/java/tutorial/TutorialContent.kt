/*
 * Supplies the AnimatedContent body for the tutorial focus layer. For a non-null item it draws
 * drawFocusOverlay on a full-size canvas, and for a null item it draws nothing.
 */
package tutorial

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.battery.ui.TutorialItem

// Draws the focus overlay around the current tutorial item
val overlayContent: @Composable AnimatedContentScope.(TutorialItem?) -> Unit = { item ->
    item?.let {
        // The density is read here during composition because CompositionLocals cannot be read
        // inside the Canvas draw lambda.
        val density = LocalDensity.current
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawFocusOverlay(density, it)
        }
    }
}
