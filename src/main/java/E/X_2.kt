package E

/** The padding a scaffold hands its content. */
typealias X_2 = androidx.compose.foundation.layout.PaddingValues
