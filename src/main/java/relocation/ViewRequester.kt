package relocation

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** Scrolls its parents so that [bounds] shows; returns COROUTINE_SUSPENDED while it scrolls. */
interface ViewRequester {
    fun bringIntoView(bounds: Rect, continuation: Continuation<Any?>): Any?
}
