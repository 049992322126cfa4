package x1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import V.t_2

/** Vertical scrolling: a the remembered scroll state, c a modifier scrolling with it. */
object b_2 {
    @JvmStatic
    fun a(composer: t_2): ScrollState = composer.e { rememberScrollState() }

    @JvmStatic
    fun c(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
