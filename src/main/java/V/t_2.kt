@file:OptIn(InternalComposeApi::class)

package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/** The composer as the merged bodies call it, over the real Compose composer [c]. */
class t_2(@JvmField val c: Composer) : m_2 {
    /** Whether [value] differs from the one stored at this point. */
    fun f(value: Any?): Boolean = c.changed(value)

    fun h(value: Any?): Boolean = c.changed(value)

    fun d(value: Int): Boolean = c.changed(value)

    /** Whether a body runs: its parameters changed, it is forced, or the composer is not skipping. */
    fun P(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || (flags and 1) != 0 || !c.skipping

    /** Whether the composer may skip unchanged content. */
    fun B(): Boolean = c.skipping

    /** Whether nodes are being inserted. */
    val S: Boolean get() = c.inserting

    /** Skips the rest of the current group. */
    fun S() = c.skipToGroupEnd()

    /** The hash of the current position's keys. */
    val T: Int get() = c.compoundKeyHash

    fun l(): CompositionLocalMap = c.currentCompositionLocalMap

    fun <T> j(local: CompositionLocal<T>): T = c.consume(local)

    fun j(local: G_2): Any? = c.consume(local.a)

    fun c0() = c.startReusableNode()

    fun <T> k(factory: () -> T) = c.createNode(factory)

    fun m0() = c.useNode()

    /** Ends a node when [node] is true, else a replaceable group. */
    fun q(node: Boolean) = if (node) c.endNode() else c.endReplaceGroup()

    fun Y(key: Int) = c.startReplaceGroup(key)

    fun M(): Any? = c.rememberedValue()

    fun j0(value: Any?) = c.updateRememberedValue(value)

    /** Runs a composable [content] here and returns what it gives. */
    @Suppress("UNCHECKED_CAST")
    fun <R> e(content: @Composable () -> R): R = (content as Any as (Composer, Int) -> R)(c, 0)
}
