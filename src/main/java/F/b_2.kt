package F

import androidx.compose.foundation.lazy.grid.GridCells

/** A grid of [count] equal columns. */
fun b_2(count: Int): GridCells = GridCells.Fixed(count)
