package c1

/** A horizontal scale and skew of text. */
typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform
