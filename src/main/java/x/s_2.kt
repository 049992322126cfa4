package x

/** The scope of animated-visibility content, as the merged bodies name it. */
typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope
