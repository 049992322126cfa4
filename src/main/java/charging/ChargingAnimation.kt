/*
 * Bundles an animation's asset path with its playback config, default charge text position and
 * text style. The companion builds every numbered preset through one helper and gathers them into
 * a single list.
 */
package charging

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import position.ChargePosition

@Stable
data class ChargingAnimation(
    val fileName: String,
    val config: AnimationConfig,
    val defaultAnimationChargePosition: ChargePosition,
    val chargeTextStyle: ChargeTextStyle = ChargeTextStyle()
) {
    /** The animation's name, taken from its file: "animation_3" for "charging/animation_3.json". */
    val name: String
        get() = fileName.substringAfterLast('/').substringBefore('.')

    /** The 18 animations shipped in assets/charging, on a black background at normal speed. */
    companion object {
        // Presets differ only in their number, so two presets are equal exactly when their
        // fileName matches, for example charging/animation_7.json against
        // charging/animation_8.json.
        private fun animation(n: Int) =
            ChargingAnimation("charging/animation_$n.json", AnimationConfig(Color.Black, speed = 1f), ChargePosition())

        val animation1 = animation(1)
        val animation2 = animation(2)
        val animation3 = animation(3)
        val animation4 = animation(4)
        val animation5 = animation(5)
        val animation6 = animation(6)
        val animation7 = animation(7)
        val animation8 = animation(8)
        val animation9 = animation(9)
        val animation10 = animation(10)
        val animation11 = animation(11)
        val animation12 = animation(12)
        val animation13 = animation(13)
        val animation14 = animation(14)
        val animation15 = animation(15)
        val animation16 = animation(16)
        val animation17 = animation(17)
        val animation18 = animation(18)

        // Companion properties initialise from top to bottom, so this list must stay below the
        // vals it references; a new preset needs both its own val and an entry here to appear in
        // all.
        val all = listOf(
            animation1, animation2, animation3, animation4, animation5, animation6,
            animation7, animation8, animation9, animation10, animation11, animation12,
            animation13, animation14, animation15, animation16, animation17, animation18,
        )
    }
}
