/*
 * Draws a square battery gauge that shows the charge as up to 20 Lottie segments ringed around a
 * dial image, with the formatted percentage in the centre. renderCell clamps the level and stacks
 * the dial, the segments and the text in one Box. It calls renderSegment once for each 5 % step
 * reached. Every segment gets the value of one composition loaded from the assets; that value
 * stays null until loading finishes, and renderSegment then leaves its box empty. The isCharging
 * flag only switches each segment between a looping animation and a still frame.
 */
@file:JvmName("BatteryCellView")

package app.battery.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.util2.AppUtils as Utils2

/**
 * Top-level font for the centre percentage, built once from a font resource referenced by its
 * numeric ID.
 */
val fontFamily = FontFamily(Font(2131296256))

/**
 * Render one cyber-cell: a dial background with up to 20 animated segments
 * around the centred percentage.
 */
@Composable
fun renderCell(percent: Int, modifier: Modifier, isCharging: Boolean) {
    // The segment thresholds and the printed number depend on this clamp; for example 130 is
    // treated as 100 and lights all 20 segments, while -5 becomes 0 and lights none.
    val p = percent.coerceIn(0, 100)
    // aspectRatio(1f) keeps the gauge square, so the bias positions of the segments stay on a
    // circle at any size. Box children draw in order, so the dial is at the bottom and the text is
    // on top.
    Box(modifier = modifier.aspectRatio(1f)) {
        Image(
            painter = painterResource(2131231072),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.9f).aspectRatio(1f).align(Alignment.Center)
        )
        // Loaded once and remembered across recompositions; composition.value is null on the first
        // frames and while the asset loads.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("battery/cyberdial/cell.json"))
        // One segment per 5 %, placed clockwise starting at the top.
        if (p >= 1) renderSegment(BiasAlignment(0f, -0.9f), angle = 180.0f, composition.value, isCharging, 1.0f)
        // Counting from zero at the top, segment k appears once p is at least 5k + 1 and is turned
        // 180 + 18k degrees, wrapping past 360, so 20 steps of 18 degrees close the ring. For p =
        // 50 the tests 1 through 46 pass, so the ten segments from the top down the right side
        // show.
        if (p >= 6) renderSegment(BiasAlignment(0.285f, -0.855f), angle = 198.0f, composition.value, isCharging, 1.0f)
        if (p >= 11) renderSegment(BiasAlignment(0.544f, -0.726f), angle = 216.0f, composition.value, isCharging, 1.0f)
        if (p >= 16) renderSegment(BiasAlignment(0.744f, -0.525f), angle = 234.0f, composition.value, isCharging, 1.0f)
        if (p >= 21) renderSegment(BiasAlignment(0.875f, -0.274f), angle = 252.0f, composition.value, isCharging, 1.0f)
        if (p >= 26) renderSegment(BiasAlignment(0.918f, 0.004f), angle = 270.0f, composition.value, isCharging, 1.0f)
        if (p >= 31) renderSegment(BiasAlignment(0.87f, 0.28f), angle = 288.0f, composition.value, isCharging, 1.0f)
        if (p >= 36) renderSegment(BiasAlignment(0.737f, 0.53f), angle = 306.0f, composition.value, isCharging, 1.0f)
        if (p >= 41) renderSegment(BiasAlignment(0.533f, 0.73f), angle = 324.0f, composition.value, isCharging, 1.0f)
        if (p >= 46) renderSegment(BiasAlignment(0.278f, 0.855f), angle = 342.0f, composition.value, isCharging, 1.0f)
        // The bias values put each segment roughly 0.9 of the half-size from the centre, and the
        // angle grows with the position, so every segment keeps the same orientation relative to
        // the centre.
        if (p >= 51) renderSegment(BiasAlignment(-0.004f, 0.897f), angle = 0.0f, composition.value, isCharging, 1.0f)
        if (p >= 56) renderSegment(BiasAlignment(-0.285f, 0.855f), angle = 18.0f, composition.value, isCharging, 1.0f)
        if (p >= 61) renderSegment(BiasAlignment(-0.537f, 0.726f), angle = 36.0f, composition.value, isCharging, 1.0f)
        if (p >= 66) renderSegment(BiasAlignment(-0.74f, 0.53f), angle = 54.0f, composition.value, isCharging, 1.0f)
        if (p >= 71) renderSegment(BiasAlignment(-0.873f, 0.282f), angle = 72.0f, composition.value, isCharging, 1.0f)
        if (p >= 76) renderSegment(BiasAlignment(-0.92f, 0.003f), angle = 90.0f, composition.value, isCharging, 1.0f)
        if (p >= 81) renderSegment(BiasAlignment(-0.875f, -0.273f), angle = 108.0f, composition.value, isCharging, 1.0f)
        if (p >= 86) renderSegment(BiasAlignment(-0.745f, -0.525f), angle = 126.0f, composition.value, isCharging, 1.0f)
        if (p >= 91) renderSegment(BiasAlignment(-0.542f, -0.725f), angle = 144.0f, composition.value, isCharging, 1.0f)
        if (p >= 96) renderSegment(BiasAlignment(-0.285f, -0.855f), angle = 162.0f, composition.value, isCharging, 1.0f)

        // Formatted from the clamped value, so the text agrees with the number of segments drawn.
        val percentStr = Utils2.formatPercent(p)
        // Read from the theme during composition, so the number follows the current colour scheme.
        val numColor = MaterialTheme.colorScheme.onBackground

        Text(
            text = percentStr,
            modifier = Modifier.align(Alignment.Center),
            color = numColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
    }
}

    /**
     * Draws one segment as a Box 23 % of the dial's width with a 1.0833 width-to-height ratio. The
     * alignment inside the parent BoxScope places it, and angle turns it. The percent parameter is
     * used only as the animation speed, and renderCell passes 1.0f for every segment.
     */
    @Composable
    fun BoxScope.renderSegment(
        alignment: Alignment,
        angle: Float,
        composition: LottieComposition?,
        isCharging: Boolean,
        percent: Float
    ) {
        Box(
            modifier = Modifier
                .align(alignment)
                .fillMaxWidth(0.23f)
                .aspectRatio(1.0833334f)
                .rotate(angle),
            contentAlignment = Alignment.Center
        ) {
            // While composition is null nothing is drawn inside, but the Box still takes up its
            // space, so the ring layout does not shift when the asset arrives.
            if (composition != null) {
                // Animated while charging, a fixed frame otherwise.
                if (isCharging) {
                    // Loops forever, played at the speed passed in percent.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.fillMaxSize(),
                        speed = percent,
                        iterations = LottieConstants.IterateForever
                    )
                } else {
                    // Holding progress at 1f shows the last frame of the animation while not
                    // charging.
                    LottieAnimation(
                        composition = composition,
                        progress = { 1f },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
