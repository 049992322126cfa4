/*
 * Draws a battery gauge that scales with its BoxWithConstraints: a background image plus one bar
 * per value. Every bar size and offset is a fraction of the measured maxWidth and maxHeight. Mode
 * 0 wraps a centred vertical background (74% of the height) and plain BarSegment bars in a
 * full-size Box. Any other mode puts a full-size horizontal background and LabelledBar items
 * directly into the caller's box.
 */
package app.battery.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvetec.batteryrepairlife.R

/**
 * Bar gauge content laid out against the BoxWithConstraints size.
 * Mode 0 takes plain percentages, any other mode takes [GaugeEntry] items.
 */
@Composable
fun BoxWithConstraintsScope.GaugeContent(mode: Int, values: List<*>) {
    val w = maxWidth
    val h = maxHeight
    when (mode) {
        0 -> {
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(id = R.drawable.img_gauge_vertical_bg),
                    contentDescription = stringResource(R.string.wd_gauge_vertical),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxHeight(0.74f)
                        .align(Alignment.Center),
                )
                for (value in values) {
                    // toFloat accepts any Number subtype. For example, 50 with w = 200.dp offsets
                    // the bar to x = 100.dp. The bar is 24.3% of the width wide, 80% of the height
                    // tall, and starts about 9.9% down.
                    val pct = (value as Number).toFloat()
                    // Bars shift horizontally by their percentage of the available width.
                    BarSegment(
                        modifier = Modifier
                            .size(w * 0.24285999f, h * 0.8f)
                            .offset(x = w * (pct / 100f), y = h * 0.09925f),
                    )
                }
            }
        }
        else -> {
            // This branch adds no wrapping Box, so the image and bars are children of the
            // enclosing BoxWithConstraints and stack in call order.
            Image(
                painter = painterResource(id = R.drawable.img_gauge_horizontal_bg),
                contentDescription = stringResource(R.string.wd_gauge_horizontal),
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
            for (value in values) {
                // Each element must be a GaugeEntry; its percent maps to x the same way as in mode
                // 0. For example, 25 at w = 160.dp gives x = 40.dp.
                val v = value as GaugeEntry
                val x = w * (v.percent / 100f)
                // Bars here are narrower (14.1% of the width), 72.2% of the height tall, and start
                // 13.4% down.
                LabelledBar(
                    name = v.name,
                    label = v.label,
                    modifier = Modifier
                        .size(w * 0.14148f, h * 0.72165f)
                        .offset(x = x, y = h * 0.13402f),
                )
            }
        }
    }
}
