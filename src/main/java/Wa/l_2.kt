package Wa

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import h0.p_2

/** Clipping: o clips [modifier]'s content to [shape]. */
object l_2 {
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): p_2 = p_2(modifier.clip(shape))
}
