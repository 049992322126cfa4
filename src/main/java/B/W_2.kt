package B

/** Compose's scroll/drag orientation, as the merged bodies name it. */
typealias W_2 = androidx.compose.foundation.gestures.Orientation
