/*
 * Renders a square reactor-style battery gauge: a circle image, ten rotated cells spaced 36° apart
 * around it, and the formatted percentage in the centre. reactorCore clamps the level, turns it
 * into a count of lit cells and picks one Lottie colour asset shared by every lit cell.
 * reactorSegment draws one cell image and, only when that cell is lit, loops the shared asset over
 * it. Box children draw in call order, so the text added last sits above the cells.
 */
package app.battery.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.util2.AppUtils.Companion.formatPercent
import com.calvetec.batteryrepairlife.R

/**
 * This top-level font family is built once and reused on every recomposition of the percentage
 * text.
 */
val labelFontFamily = FontFamily(Font(R.font.reactor_core_digits))

/** reactor_core widget: 10 ring cells lit by level (red, orange or green Lottie) + percentage text. */
@Composable
fun reactorCore(percent: Int, modifier: Modifier) {
    val pct = percent.coerceIn(0, 100)
    // Integer division gives one cell per 10 points, and any nonzero level lights at least one.
    // For example, 1–10 gives 1, 11 gives 1 + 100/100 = 2, 90 gives 1 + 890/100 = 9, and 100 gives
    // 10.
    val lit = if (pct == 0) 0 else (1 + (pct - 1) * 10 / 100)
    // The colour depends on the lit count, not the raw percentage: 1–20% is red (lit ≤ 2), 21–40%
    // is orange (lit 3–4) and 41–100% is green. At 0% no cell is lit, so the red choice is never
    // shown.
    val cell = when {
        lit <= 2 -> "battery/reactorcore/cell_red.json"
        lit <= 4 -> "battery/reactorcore/cell_orange.json"
        else -> "battery/reactorcore/cell_green.json"
    }
    // The square aspect ratio keeps the bias positions below on a circle instead of an ellipse.
    Box(modifier = modifier.aspectRatio(1f)) {
        Image(
            painter = painterResource(id = R.drawable.img_reactor_core_circle),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.9f).aspectRatio(1f).align(Alignment.Center),
        )
        // Cells run clockwise from the top. Negative vertical bias is up and positive horizontal
        // bias is right, and each rotation matches its slot. Cell n is lit when lit ≥ n.
        reactorSegment(BiasAlignment(0.0f, -0.89f), 0.0f, 1 <= lit, cell)
        reactorSegment(BiasAlignment(0.55272f, -0.72001f), 36.0f, 2 <= lit, cell)
        reactorSegment(BiasAlignment(0.89394f, -0.27501f), 72.0f, 3 <= lit, cell)
        reactorSegment(BiasAlignment(0.89394f, 0.27501f), 108.0f, 4 <= lit, cell)
        reactorSegment(BiasAlignment(0.55272f, 0.72001f), 144.0f, 5 <= lit, cell)
        reactorSegment(BiasAlignment(0.0f, 0.89f), 180.0f, 6 <= lit, cell)
        reactorSegment(BiasAlignment(-0.55272f, 0.72001f), 216.0f, 7 <= lit, cell)
        reactorSegment(BiasAlignment(-0.89394f, 0.27501f), 252.0f, 8 <= lit, cell)
        reactorSegment(BiasAlignment(-0.89394f, -0.27501f), 288.0f, 9 <= lit, cell)
        reactorSegment(BiasAlignment(-0.55272f, -0.72001f), 324.0f, 10 <= lit, cell)
        Text(
            text = formatPercent(pct),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = labelFontFamily,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/** One rotated ring cell; when enabled the cell Lottie plays on top of the cell image. */
@Composable
fun BoxScope.reactorSegment(
    alignment: Alignment,
    angle: Float,
    enabled: Boolean,
    cell: String,
) {
    // Height comes from the 36% width through the aspect ratio. rotate only changes drawing around
    // the box centre, not the layout bounds, so the alignment still positions the unrotated box.
    Box(
        modifier = Modifier
            .align(alignment)
            .fillMaxWidth(0.36f)
            .aspectRatio(1.0833334f)
            .rotate(angle),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_reactor_core_segment),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.63f).aspectRatio(1.0973451f),
        )
        if (enabled) {
            // The composition is remembered per asset path and its value stays null until the
            // asset loads. Because it sits inside the if, it leaves composition when the cell goes
            // dark.
            val lottie = rememberLottieComposition(LottieCompositionSpec.Asset(cell))
            LottieAnimation(
                composition = lottie.value,
                speed = 1f,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .fillMaxWidth(0.82f)
                    .aspectRatio(1.0833334f)
                    .align(BiasAlignment(-0.1f, -0.52f)),
            )
        }
    }
}
