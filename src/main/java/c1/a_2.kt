package c1

/** How far text is shifted up from the baseline, as a share of its size. */
typealias a_2 = androidx.compose.ui.text.style.BaselineShift
