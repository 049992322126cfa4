@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl

/** Resolves font families (a) with the context's font loader and the weight adjustment. */
class j(loader: S1.m_2, interceptor: a_2) {
    @JvmField
    val a: FontFamily.Resolver = FontFamilyResolverImpl(
        AndroidFontLoader(loader.a),
        AndroidFontResolveInterceptor(interceptor.a),
    )
}
