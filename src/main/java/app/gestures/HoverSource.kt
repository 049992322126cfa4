package app.gestures

import kotlinx.coroutines.flow.Flow

/** Whether the pointer hovers over a text field, as it changes. */
interface HoverSource {
    val hovered: Flow<Boolean>
}
