package E

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import V.t_2

/** Spacers: b an empty box of [modifier]'s size. */
object c_2 {
    @JvmStatic
    fun b(composer: t_2, modifier: Modifier) = composer.e { Spacer(modifier) }
}
