package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/** Visibility transitions: a expands in from the top, d shrinks away. */
object E_2 {
    @JvmStatic
    fun a(): EnterTransition = expandVertically() + fadeIn()

    @JvmStatic
    fun d(): ExitTransition = shrinkVertically() + fadeOut()
}
