package app.charging.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.charging.ThemeViewModel

/** The main screen: the bottom-navigation host in the theme the user chose. */
@Composable
fun IntroductionScreen() {
    val themeViewModel: ThemeViewModel = viewModel()
    val theme by themeViewModel.themeFlow.collectAsState()
    AppTheme(theme) {
        ChargingOverview()
    }
}
