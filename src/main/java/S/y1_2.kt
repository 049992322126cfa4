package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import V.t_2

/**
 * The top app bar's defaults (a) and c its colours: the container and the title colour, the rest
 * defaulted.
 */
@OptIn(ExperimentalMaterial3Api::class)
object y1_2 {
    @JvmField
    val a: Any = TopAppBarDefaults

    @JvmStatic
    fun c(
        containerColor: Color,
        scrolledContainerColor: Long,
        contentColor: Color,
        actionIconContentColor: Long,
        composer: t_2,
        defaults: Int,
    ): Any = composer.e {
        TopAppBarDefaults.topAppBarColors(containerColor = containerColor, titleContentColor = contentColor)
    }
}
