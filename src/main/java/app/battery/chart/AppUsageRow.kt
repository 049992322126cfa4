/*
 * Draws a charging animation full screen on black: a Lottie composition looping forever behind a
 * centred percentage, with an optional button at the bottom. Children of the Box are drawn in
 * order, so the text and the button sit over the animation. The percentage takes its colour, size
 * and font from ChargeTextStyle.
 */
package app.battery.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import charging.ChargeTextStyle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import position.ChargePosition

/**
 * One charging animation shown full size: the looping Lottie [composition] with the charge [level]
 * in its text style (nothing when the level is unknown, -1), and with [showInfo] a button that
 * previews it.
 */
@Composable
fun AppUsageRow(
    name: String,
    composition: LottieComposition?,
    level: Int,
    position: ChargePosition,
    textStyle: ChargeTextStyle,
    showInfo: Boolean,
    onPreviewClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // A null composition draws nothing and leaves the black background; IterateForever
        // restarts the animation each time it ends.
        LottieAnimation(composition, modifier = Modifier.fillMaxSize(), iterations = LottieConstants.IterateForever)
        // Any non-negative level is shown, so 42 becomes "42%"; values above 100 are not clamped.
        if (level >= 0) {
            Text(
                text = "$level%",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(color = textStyle.color, fontSize = textStyle.fontSize, fontFamily = textStyle.fontFamily),
            )
        }
        if (showInfo) {
            // navigationBarsPadding keeps the button clear of the system navigation bar before the
            // extra 24 dp is added. The button's label is the animation name.
            Button(onClick = onPreviewClick, modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(24.dp)) {
                Text(name)
            }
        }
    }
}
