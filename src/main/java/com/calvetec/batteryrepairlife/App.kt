package com.calvetec.batteryrepairlife

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.battery2.NightModeUtil
import app.battery2.ThemePreferences
import app.charging.ThemeViewModel
import sdk.AppConfig
import sdk.MessagingSdk

class App : Application() {

    /**
     * Builds the view models the activities ask for, with the objects each one needs.
     */
    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { ThemeViewModel(ThemePreferences(this@App), NightModeUtil) }
    }

    override fun onCreate() {
        super.onCreate()
        MessagingSdk.initialize(this, AppConfig())
    }
}
