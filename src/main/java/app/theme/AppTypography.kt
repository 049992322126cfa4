package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The app's named text styles, taken from the current Material typography. */
class AppTypography(
    val headline: TextStyle,
    val body: TextStyle,
)

@Composable
fun appTypography(): AppTypography {
    val typography = MaterialTheme.typography
    return AppTypography(headline = typography.headlineSmall, body = typography.bodyLarge)
}
