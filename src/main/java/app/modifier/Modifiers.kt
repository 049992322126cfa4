/*
 * Holds the empty Modifier that a modifier chain starts from.
 */
package app.modifier

import androidx.compose.ui.Modifier

object Modifiers {
    val empty: Modifier = Modifier
}
