/*
 * Exposes Compose's FontFamily.Default as a top-level value for callers.
 */
package fonts

import androidx.compose.ui.text.font.FontFamily

val defaultFontFamily: FontFamily = FontFamily.Default
