package B

/** Compose's interaction (press, drag, focus, ...), as the merged bodies name it. */
typealias i_2 = androidx.compose.foundation.interaction.Interaction
