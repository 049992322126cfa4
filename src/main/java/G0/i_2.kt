@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package G0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor (b) and setters: c modifier, d locals, e measure policy, f key hash. */
object i_2 {
    @JvmField
    val b = ComposeUiNode.Constructor

    @JvmField
    val c = ComposeUiNode.SetModifier

    @JvmField
    val d = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val e = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val f = ComposeUiNode.SetCompositeKeyHash
}
