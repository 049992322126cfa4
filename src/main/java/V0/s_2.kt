package V0

/** A font weight, 1 to 1000. */
typealias s_2 = androidx.compose.ui.text.font.FontWeight
