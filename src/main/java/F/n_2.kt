package F

/** The scope of one lazy grid item. */
typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
