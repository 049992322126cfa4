@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package S

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The theme's colour scheme: a its composition local, c the packed colour of a token. */
object z_2 {
    /** The wrapper of the scheme last read, kept so its cached colours are reused. */
    private var last: w_2? = null

    @JvmField
    val a: ProvidableCompositionLocal<w_2> = compositionLocalWithComputedDefaultOf {
        val scheme = LocalColorScheme.currentValue
        last?.takeIf { it.a === scheme } ?: w_2(scheme).also { last = it }
    }

    @JvmStatic
    fun c(scheme: w_2, token: ColorSchemeKeyTokens): Long = scheme.a.fromToken(token).value.toLong()
}
