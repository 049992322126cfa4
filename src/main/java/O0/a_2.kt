package O0

/** Compose's accessibility action (label and action), as the merged bodies name it. */
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
