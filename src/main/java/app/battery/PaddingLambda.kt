/*
 * Draws one padding setting screen: a column inside the given padding, a 16 dp gap, then a
 * SliderSetting. kind chooses between vertical and horizontal text and range. The constructor
 * fixes the toggle state, slider value and both callbacks. invoke only places them on screen, so
 * the shown values change only when a new instance is built.
 */
package app.battery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SliderSetting

/**
 * Holds no Compose state; selected and value are read as given on each invoke. Changes go out
 * through onFirstChange for the Boolean and onSecondChange for the Float.
 */
class PaddingLambda(
    private val selected: Boolean,
    private val value: Float,
    private val onFirstChange: (Boolean) -> Unit,
    private val onSecondChange: (Float) -> Unit,
    private val kind: Int
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only kind 0 picks the vertical slider; every other value, for example 1 or 16, falls to
        // the horizontal branch.
        when (kind) {
            0 -> {
                // Vertical padding
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    Spacer(Modifier.height(16.dp))
                    val text: String
                    text = stringResource(2131951800) // vertical_padding
                    val text2: String
                    text2 = stringResource(2131951799) // set_padding_of_the_battery_text
                    // Range is 50f to 95f. value is passed through as given, with no clamping in
                    // this class.
                    SliderSetting(
                      text,
                      text2,
                      selected,
                      value,
                      (50f..95f),
                      onFirstChange,
                      onSecondChange,
                      Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
            else -> {
                // Horizontal padding
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    Spacer(Modifier.height(16.dp))
                    val text: String
                    text = stringResource(2131951844) // horizontal_padding
                    val text2: String
                    text2 = stringResource(2131951843) // set_horizontal_padding_of_battery_text
                    // Range here is 10f to 50f. For example, a value of 60f lies inside the
                    // vertical range but above this one.
                    SliderSetting(
                      text,
                      text2,
                      selected,
                      value,
                      (10f..50f),
                      onFirstChange,
                      onSecondChange,
                      Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}
