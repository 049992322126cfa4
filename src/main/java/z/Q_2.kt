package z

/** How urgent a drag is against one already running. */
typealias Q_2 = androidx.compose.foundation.MutatePriority
