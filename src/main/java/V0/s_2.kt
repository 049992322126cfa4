package V0

import androidx.compose.ui.text.font.FontWeight

/** A font weight, 1 to 1000. */
typealias s_2 = androidx.compose.ui.text.font.FontWeight

/** The normal weight, 400. */
val FontWeight.Companion.h: FontWeight get() = FontWeight.Normal

/** The medium weight, 500. */
val FontWeight.Companion.i: FontWeight get() = FontWeight.Medium

/** The semi-bold weight, 600. */
val FontWeight.Companion.j: FontWeight get() = FontWeight.SemiBold
