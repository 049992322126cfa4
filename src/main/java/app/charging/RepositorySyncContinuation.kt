package app.charging

import entity.AppSettings as ChargeLimitSettings

// Mode 0 initializes the stored settings; any other mode mirrors them into the view model.
internal suspend fun ChargeLimitViewModel.repositorySync(mode: Int) {
    // Each emitted settings value replaces chargeLimit as a whole.
    when (mode) {
        0 -> repository.initializeSettings()
        else -> repository.getSettingsFlow().collect { settings ->
            if (settings != null) chargeLimit.value = settings as ChargeLimitSettings
        }
    }
}
