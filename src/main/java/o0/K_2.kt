package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** A shadow from its packed colour, packed offset (x in the high half) and blur radius. */
fun K_2(color: Long, offset: Long, blurRadius: Float) =
    Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
