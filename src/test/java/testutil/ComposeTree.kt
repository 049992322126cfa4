package testutil

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads what a Compose screen shows through its semantics tree. */
object ComposeTree {
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Robolectric draws nothing, and a change that keeps the view's size is laid out in the draw
     * pass: lay out here, as Compose's test rule does, so content composed at measure time (a
     * scaffold's body after a navigation) shows; then let what that composed settle and lay out again.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layout(activity: Activity) {
        val root = findRoot(activity.window.decorView)!!
        root.measureAndLayoutForTest()
        idle()
        root.measureAndLayoutForTest()
    }

    fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /** The nodes under [view]'s Compose root, e.g. a dialog window's decor view. */
    fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach { walk(it) }
        }
        walk(findRoot(view)!!.semanticsOwner.rootSemanticsNode)
        return out
    }

    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    /** Clicks the clickable node whose own or merged text is [label]. */
    fun click(activity: Activity, label: String) = click(nodes(activity), label)

    fun click(nodes: List<SemanticsNode>, label: String) {
        val node = nodes.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                (texts(it) + it.children.flatMap { c -> texts(c) }).contains(label)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
