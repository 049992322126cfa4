package h0

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import V.t_2

/** Modifier materialisation: c resolves composed modifiers at the composer's position. */
object a_2 {
    @JvmStatic
    fun c(composer: t_2, modifier: Modifier): Modifier = composer.c.materialize(modifier)
}
