package c1

/** A text decoration: a mask of underline (1) and line-through (2). */
typealias l_2 = androidx.compose.ui.text.style.TextDecoration
