package m0

/** Compose's focus manager, as the merged bodies name it. */
typealias i_2 = androidx.compose.ui.focus.FocusManager
