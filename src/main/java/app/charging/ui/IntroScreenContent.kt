/*
 * Composes the intro activity's UI. It reads the theme from ThemeViewModel as state and shows the
 * onboarding pager in that theme, wired to a finish action.
 */
package app.charging.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.charging.ThemeViewModel
import app.saved.ActionInvoker
import com.calvetec.batteryrepairlife.ui.activity.IntroActivity

/** The intro activity's content: the onboarding pager in the chosen theme; finishing it runs ActionInvoker kind 11. */
class IntroScreenContent(
    private val activity: IntroActivity,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val themeViewModel: ThemeViewModel = viewModel()
        // collectAsState recomposes whenever the flow emits, so a theme change applies while
        // onboarding is open.
        val theme by themeViewModel.themeFlow.collectAsState()
        // Keyed on the activity, so the same invoker is reused across recompositions.
        val onFinish = remember(activity) { ActionInvoker(activity, 11) }
        AppTheme(theme) {
            OnboardingScreen(onFinish = { onFinish() })
        }
    }
}
