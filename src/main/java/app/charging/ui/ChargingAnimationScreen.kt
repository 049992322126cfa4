/*
 * Draws the charging overlay: a looping Lottie animation from the assets fills a black screen,
 * with the battery text centred over it. Outside preview, tapping anywhere calls onClose. In
 * preview, Back and Apply buttons at the bottom call onBack and onApply instead.
 */
package app.charging.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.calvetec.batteryrepairlife.R

/**
 * Full-screen charging animation with the battery text on top. Outside preview a tap closes it;
 * in preview, Back and Apply buttons show at the bottom.
 */
@Composable
fun ChargingAnimationScreen(
    animationId: Int,
    batteryText: String,
    isPreviewMode: Boolean,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onBack: () -> Unit,
) {
    // Animations 1 to 18 have a file; any other id shows the first one.
    val file = "charging/animation_${if (animationId in 1..18) animationId else 1}.json"
    // The composition loads asynchronously and is null until ready, so the first frames show only
    // the black background and the text. For animationId 7 the asset read is
    // charging/animation_7.json; an id of 0 or 25 falls back to animation_1.json.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(file))
    // In preview the box itself is not clickable, so taps act only on the two buttons.
    val closeOnTap = if (isPreviewMode) Modifier else Modifier.clickable(onClick = onClose)
    Box(modifier = Modifier.fillMaxSize().background(Color.Black).then(closeOnTap)) {
        LottieAnimation(composition, modifier = Modifier.fillMaxSize(), iterations = LottieConstants.IterateForever)
        // Drawn after the animation, so the text stays on top of it.
        Text(batteryText, modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 48.sp)
        if (isPreviewMode) {
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                OutlinedButton(onClick = onBack) { Text(stringResource(R.string.charging_preview_back)) }
                Button(onClick = onApply) { Text(stringResource(R.string.charging_preview_apply)) }
            }
        }
    }
}
