package B

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import V.t_2

object h_2 {
    /** The whole number followed by [end]. */
    @JvmStatic
    fun h(value: Int, end: String): String = "$value$end"

    /** Appends value and then end, and returns the text built. */
    @JvmStatic
    fun o(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    /** A spacer [height] high on [modifier], then the string resource [id]. */
    @JvmStatic
    fun j(modifier: Modifier, height: Float, composer: t_2, id: Int, composer2: t_2): String = composer.e {
        Spacer(modifier.height(height.dp))
        stringResource(id)
    }
}
