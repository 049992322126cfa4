package b1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** A text span painted with a shader brush: d the size it is drawn at, b the brush's shader source. */
class b_2(
    brush: ShaderBrush,
    @JvmField val d: MutableState<n0.d_2>,
) {
    @JvmField val b = Source(brush)

    /** F(size) the brush's shader for a packed size. */
    class Source(private val brush: ShaderBrush) {
        fun F(packed: Long): Shader =
            brush.createShader(Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))
    }
}
