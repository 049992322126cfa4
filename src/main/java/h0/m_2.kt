package h0

import androidx.compose.ui.Modifier

/** The empty modifier a, the start of every chain. */
object m_2 {
    @JvmField
    val a = p_2(Modifier)
}
