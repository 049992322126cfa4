package O0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Semantics modifier: a sets the [properties] on [modifier], merging descendants if asked. */
object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (k) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
