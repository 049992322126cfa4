/*
 * Checks the tutorial overlay on a Robolectric-hosted Compose screen. The screen has two
 * full-width targets, one at the top and one pushed to the bottom, and each is marked with
 * tooltipPlacement for one step. The overlay shares the markers' TutorialState, so changing
 * currentIndex, by the Next click or directly, switches which tip shows. Tips are then placed by
 * comparing semantics-node bounds in root coordinates.
 */
package tutorial

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.battery.MarkForTutorialContent
import app.battery.ui.TutorialState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.ComposeTree

@RunWith(RobolectricTestRunner::class)
class TutorialOverlayTest {
    /** Hosts an upper and a lower marked target (steps 1 and 2) under the overlay at [step]. */
    private fun host(step: Int): Activity {
        // A plain ComponentActivity brought up to resumed, so setContent can host the screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = TutorialState(step)
        activity.setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    Box(
                        Modifier.fillMaxWidth().height(80.dp).testTag("upper").then(
                            tooltipPlacement(state, 1) {
                                // The first tip's content comes from MarkForTutorialContent; its
                                // first callback increments currentIndex, and the test expects the
                                // Next button to run it.
                                MarkForTutorialContent({ state.currentIndex.value++ }, {}, false).invoke(this@BoxWithConstraints)
                            }
                        )
                    )
                    // The weighted spacer takes all spare height, so the lower target sits at the
                    // bottom edge, far from the upper one.
                    Spacer(Modifier.weight(1f))
                    Box(
                        Modifier.fillMaxWidth().height(80.dp).testTag("lower")
                            .then(tooltipPlacement(state, 2) { Text("Second tip") })
                    )
                }
                // Composed after the column inside the same box, so it is drawn over both targets;
                // constraints span the whole screen.
                TutorialOverlay().showTutorial(state, constraints, {}, {})
            }
        }
        // Several idle passes let composition and layout settle before texts or positions are
        // read.
        repeat(10) { ComposeTree.idle() }
        return activity
    }

    /**
     * The first node whose test tag equals tagOrText or whose texts include it; first throws
     * NoSuchElementException when none matches, which fails the test.
     */
    private fun bounds(activity: Activity, tagOrText: String): Rect = ComposeTree.nodes(activity).first {
        it.config.getOrNull(SemanticsProperties.TestTag) == tagOrText || ComposeTree.texts(it).contains(tagOrText)
    }.let { Rect(it.positionInRoot, it.size.toSize()) }

    @Test
    fun showsOnlyTheCurrentStepsTipBelowAnUpperTargetAndNextMovesOn() {
        val activity = host(1)
        val first = ComposeTree.texts(activity)
        listOf("Charging stats", "3 of 4", "Next").forEach { assertTrue("$it in $first", first.contains(it)) }
        assertFalse(first.contains("Second tip"))
        // Y grows downward, so this holds only when the tip lies wholly below the upper target.
        assertTrue(bounds(activity, "Charging stats").top >= bounds(activity, "upper").bottom)

        ComposeTree.click(activity, "Next")
        // Idled again so the step change from the click is recomposed before texts are read.
        repeat(10) { ComposeTree.idle() }
        val second = ComposeTree.texts(activity)
        assertTrue("$second", second.contains("Second tip"))
        assertFalse(second.contains("Charging stats"))
    }

    @Test
    fun aTallTipAboveALowerTargetGoesBelowTheUpperTargetNext() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = TutorialState(1)
        activity.setContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    // Here step 2 belongs to the upper target and step 1 to the lower one, each
                    // tip 120dp tall, so the first tip can only fit above its screen-bottom
                    // target.
                    Box(
                        Modifier.fillMaxWidth().height(80.dp).testTag("upper")
                            .then(tooltipPlacement(state, 2) { Text("Second tip", Modifier.fillMaxWidth().height(120.dp)) })
                    )
                    Spacer(Modifier.weight(1f))
                    Box(
                        Modifier.fillMaxWidth().height(80.dp).testTag("lower")
                            .then(tooltipPlacement(state, 1) { Text("First tip", Modifier.fillMaxWidth().height(120.dp)) })
                    )
                }
                TutorialOverlay().showTutorial(state, constraints, {}, {})
            }
        }
        repeat(10) { ComposeTree.idle() }
        ComposeTree.layout(activity)
        assertTrue(bounds(activity, "First tip").bottom <= bounds(activity, "lower").top)

        // These tips have no Next button, so the step is advanced by writing the shared state
        // directly.
        state.currentIndex.value = 2
        repeat(10) { ComposeTree.idle() }
        ComposeTree.layout(activity)
        assertTrue(bounds(activity, "Second tip").top >= bounds(activity, "upper").bottom)
    }
}
