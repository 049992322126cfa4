/*
 * Shows the switch for the automatic charging animation and a two-column grid of animation
 * thumbnails. The switch reads its state from AnimationSettingsViewModel's flow and writes back
 * through setChargingAnimationEnabled, so its checked state changes only once the flow emits the
 * new value. Each thumbnail launches ChargingAnimationActivity in preview mode with its 1-based
 * animation id.
 */
package app.battery.charging

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.charging.AnimationSettingsViewModel
import app.charging.ui.BatteryAnimation
import com.calvetec.batteryrepairlife.App
import com.calvetec.batteryrepairlife.ui.activity.ChargingAnimationActivity
import theme.appColors
import theme.appTypography

/** The charging-effect tab: the automatic animation switch and the 18 animations, each opening its preview. */
@Composable
fun ChargingEffectScreen(padding: PaddingValues) {
    val context = LocalContext.current
    // The factory comes from the App instance, so the application context must be App or this cast
    // throws. viewModel() returns the same instance across recompositions.
    val viewModel: AnimationSettingsViewModel = viewModel(factory = (context.applicationContext as App).viewModelFactory)
    val enabled by viewModel.animationEnabledFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(2131952091), Modifier.weight(1f), color = appColors().textPrimary, style = appTypography().headline)
            // The toggle is not stored locally; if the view model leaves the flow unchanged, the
            // switch stays where it was.
            Switch(checked = enabled, onCheckedChange = { viewModel.setChargingAnimationEnabled(it) })
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().padding(top = 16.dp)) {
            // Grid positions are 0-based and animation ids start at 1, so cell 0 previews
            // animation 1 and cell 17 previews animation 18.
            items(18) { i ->
                val index = i + 1
                // One lambda is used for both of the thumbnail's callbacks below, so either one
                // opens the same preview.
                val preview = {
                    context.startActivity(
                        Intent(context, ChargingAnimationActivity::class.java)
                            .putExtra("is_preview_mode", true)
                            .putExtra("animation_id", index),
                    )
                }
                // Aspect ratio 0.5 makes each cell twice as tall as it is wide.
                Box(Modifier.padding(4.dp).aspectRatio(0.5f)) {
                    // The thumbnail gets an empty string, false and a no-op for its middle
                    // arguments, and the preview lambda for its last two.
                    BatteryAnimation(index, "", false, {}, preview, preview)
                }
            }
        }
    }
}
