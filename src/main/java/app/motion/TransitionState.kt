package app.motion

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

/** A seekable transition: the target it heads for, its progress (0..1) and the mutex steps run under. */
class TransitionState {
    val currentTarget = mutableStateOf<Any?>(null)
    val progress = mutableFloatStateOf(0f)
    var transition: Any? = null
    val mutex = Mutex()
}
