/*
 * Draws a tall battery tube whose liquid level and colour follow the charge, with a frame image
 * laid over the liquid. renderLiquidCell clamps the level and draws renderLiquid under the frame.
 * renderLiquid picks one of three colour bands and the matching surface animation, fills a
 * gradient column whose height grows with the level, and sets a looping wave animation on top of
 * it. The top-level renderCell hands the composer to t_2 and calls renderLiquidCell inside it.
 */
@file:JvmName("BatteryLiquid")

package app.battery.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.Composer
import V.t_2

    /**
     * Gradient stops, from the top of the liquid to the bottom, for 20 to 69 %.
     */
    val orangeColors = listOf(
        Color(0xFFA48B00),
        Color(0xFFB4A903),
        Color(0xFFC4C705)
    )
    /**
     * Gradient stops for levels below 20 %, five instead of three.
     */
    val redColors = listOf(
        Color(0xFFB6170C),
        Color(0xFFD52A24),
        Color(0xFFF53D3D),
        Color(0xFFF03833),
        Color(0xFFEC3229)
    )
    /**
     * Gradient stops for 70 % and above.
     */
    val greenColors = listOf(
        Color(0xFF017A07),
        Color(0xFF119C07),
        Color(0xFF20BE08)
    )

    @Composable
    fun renderLiquidCell(
        percent: Int,
        modifier: Modifier
    ) {
        // renderLiquid clamps again by itself, so both entry points stay within 0..100.
        val p = percent.coerceIn(0, 100)
        // The outer box and the frame image share the 0.46180555 width-to-height ratio, so the
        // frame covers the same area as the liquid.
        Box(
            modifier = modifier.aspectRatio(0.46180555f),
            contentAlignment = Alignment.Center
        ) {
            renderLiquid(
                percent = p
            )
            // Drawn after the liquid, so the frame sits on top of it.
            Image(
                painter = painterResource(2131231073),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.9f).aspectRatio(0.46180555f)
            )
        }
    }

    /**
     * Vertical gradient fill below the liquid surface.
     */
    @Composable
    fun BoxScope.renderGradientBox(
        modifier: Modifier,
        colors: List<Color>
    ) {
        // The caller's modifier comes before the background, so any padding in it shrinks the area
        // the gradient paints.
        Box(modifier = modifier.background(Brush.verticalGradient(colors)))
    }

    @Composable
    fun BoxScope.renderLiquid(
        percent: Int
    ) {
        // Worked values: p = 0 gives 0.2 of the column, p = 50 gives 0.6 and p = 100 fills it, so
        // the liquid never drops to empty.
        val p = percent.coerceIn(0, 100)
        // Fill level covers 20 % to 100 % of the tube height.
        val height = (0.20f + (p / 100f) * 0.8f)

        // Bands are red below 20, orange from 20 to 69 and green from 70 up, so p = 20 is already
        // orange. The next line repeats these tests to pick the asset; both lines must change
        // together to keep the colour and the surface animation matching.
        val colors = if (p < 20) redColors else if (p < 70) orangeColors else greenColors
        val asset = if (p < 20) "battery/ecocell/liquid_red.json" else if (p < 70) "battery/ecocell/liquid_orange.json" else "battery/ecocell/liquid_green.json"
        // The asset name changes when the band changes, so a new composition loads and the wave
        // may be blank until it arrives.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset(asset))

        // The column takes 82 % of the width and 80 % of the height, raised slightly above the
        // centre by the -0.15 vertical bias.
        val baseGradient = Modifier
            .fillMaxWidth(0.82f)
            .fillMaxHeight(0.8f)
            .align(BiasAlignment(0f, -0.15f))

        BoxWithConstraints(
            modifier = baseGradient
        ) {
            // Half the height of the surface animation, which has a 2.44 aspect ratio.
            val surfaceOffset = maxWidth / 2.44f / 2f
            // Aligned to the bottom and sized by its gradient child, so the liquid grows upward as
            // height rises.
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
                // The surfaceOffset top padding starts the colour at the wave's vertical middle. A
                // 100 dp wide column has a wave about 41 dp tall, so the gradient begins about
                // 20.5 dp below the liquid top.
                renderGradientBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(height)
                        .padding(top = surfaceOffset)
                        .align(Alignment.TopCenter),
                    colors = colors
                )
                // Laid over the top edge of the gradient box, so the wave forms the visible liquid
                // surface.
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.fillMaxWidth().aspectRatio(2.44f).align(Alignment.TopCenter),
                    speed = 1f,
                    iterations = LottieConstants.IterateForever
                )
            }
        }
    }

/** [renderLiquidCell] for [percent] as the restart lambdas call it: changed flags, composer, then the modifier. */
fun renderCell(percent: Int, changed: Int, composer: Composer, modifier: Modifier) =
    t_2(composer).e { renderLiquidCell(percent, modifier) }
