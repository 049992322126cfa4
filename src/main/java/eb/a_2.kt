package eb

import android.os.Bundle
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.Modifier
import V.t_2

/** Saved-state bundle reads; a a lazy vertical grid. */
object a_2 {
    /** The bundle stored under key; throws when there is none. */
    @JvmStatic
    fun J(bundle: Bundle, key: String): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

    /** A lazy grid of [columns]; [content] adds its items to the grid scope given as F.i_2. */
    @JvmStatic
    fun a(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        content: ha.c_2,
        composer: t_2,
        changed: Int,
    ) = composer.e {
        LazyVerticalGrid(
            columns, modifier ?: Modifier, state ?: rememberLazyGridState(), contentPadding, reverseLayout,
            verticalArrangement, horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(),
        ) { content(F.i_2(this)) }
    }
}
