package app.battery.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.util2.AppUtils.Companion.formatPercent
import com.calvetec.batteryrepairlife.R

/**
 * neon_pulse widget: a looping Lottie ring that sweeps up to the battery level,
 * fading in and out at the ends of the sweep, over a gauge image and a drawn track.
 */
@Composable
fun neonPulse(modifier: Modifier, percent: Int) {
    // Clamped so the sweep stays within 0 to 360 degrees.
    val pct = percent.coerceIn(0, 100)
    val batteryComp by rememberLottieComposition(
        LottieCompositionSpec.Asset("battery/neonpulse/animation.json")
    )
    // Degrees of ring covered by the level, e.g. 25% gives 90.
    val sweep = pct / 100f * 360f
    // Speed is inversely proportional to the sweep, capped at 10.
    val dur = if (sweep > 0f) (360f / sweep).coerceAtMost(10f) else 1f
    // Speed example: 25% gives a 90° sweep and speed 4. 5% gives 18°, so speed 20, capped to 10.
    // 0% uses speed 1.
    val bp by animateLottieCompositionAsState(
        composition = batteryComp,
        iterations = LottieConstants.IterateForever,
        speed = dur,
    )
    // Animation progress scaled down to the part of the ring covered by the sweep.
    val rawP = sweep / 360f * bp
    // bp runs 0..1 on each loop, so deg runs from 0 up to sweep, e.g. 0 to 180 at 50%.
    val deg = rawP * 360f
    // Fade in over the first 15 degrees and out over the last 15 degrees of the sweep.
    val phase = when {
        // A full ring never fades.
        pct >= 100 -> 1f
        deg < 0f -> 0f
        deg < 15f -> deg / 15f
        // At 50%: fully visible from 15° to 165°, then fading to 0 by 180°.
        deg < sweep - 15f -> 1f
        deg < sweep -> (sweep - deg) / 15f
        else -> 0f
    }

    // Children draw in order: gauge image, track, Lottie ring, then the percentage text on top.
    Box(modifier = modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.fillMaxWidth(0.75f)) {
            Image(
                painter = painterResource(id = R.drawable.img_neon_pulse_gauge),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f).fillMaxSize(),
            )
        }
        Canvas(modifier = Modifier.fillMaxWidth(0.58f).aspectRatio(1f)) {
            drawPulseTrack(pct)
        }
        LottieAnimation(
            composition = batteryComp,
            progress = { rawP },
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).graphicsLayer { alpha = phase },
        )
        Text(
            text = formatPercent(pct),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
