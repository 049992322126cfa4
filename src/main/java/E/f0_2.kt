package E

/** The scope of a row's children. */
typealias f0_2 = androidx.compose.foundation.layout.RowScope
