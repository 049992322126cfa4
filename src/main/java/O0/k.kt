package O0

/** Compose's semantics receiver, as the merged semantics bodies name it. */
typealias k = androidx.compose.ui.semantics.SemanticsPropertyReceiver
