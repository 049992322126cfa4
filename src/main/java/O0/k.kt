package O0

/** Compose's semantics receiver, as the merged semantics bodies name it. */
typealias k = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Sets a semantics property. */
fun <T> k.g(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) {
    this[key] = value
}
