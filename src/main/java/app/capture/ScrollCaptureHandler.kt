package app.capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/** Captures one image of a scroll capture session: [capture] draws the asked area and returns the area it drew. */
class ScrollCaptureHandler(private val capture: suspend (ScrollCaptureSession, IntRect) -> IntRect) {
    companion object {
        suspend fun requestImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect): Any? =
            handler.capture(session, bounds)
    }
}
