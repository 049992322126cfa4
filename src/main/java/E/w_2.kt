package E

/** A box that knows the constraints it is measured with. */
typealias w_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
