/*
 * Shows a themed guide screen that either sends the user to the system Usage Access settings page
 * or closes on cancel. The theme comes from ThemeViewModel's flow, which is built by the
 * application-wide factory, and the screen recomposes whenever that flow emits. Both buttons
 * finish the activity, so it does not stay in the back stack after a choice.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import app.charging.ThemeViewModel
import app.charging.ui.AppTheme
import app.charging.ui.UsageAccessPermissionGuideScreen
import com.calvetec.batteryrepairlife.App
import dagger.hilt.android.AndroidEntryPoint
import listener.ScreenCallbacks

/**
 * Usage Access Permission Guide Activity — guides the user to the system
 * Usage Access settings page.
 */
@AndroidEntryPoint
class UsageAccessPermissionGuideActivity : AppCompatActivity(), ScreenCallbacks {

    private val viewModel: ThemeViewModel by viewModels()

    /**
     * The viewModels() delegate above resolves through this factory, so ThemeViewModel comes from
     * the App's shared factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every version except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContent {
            val currentTheme by viewModel.themeFlow.collectAsState()

            AppTheme(appTheme = currentTheme) {
                // finish() follows startActivity at once, so returning from Settings lands on
                // whatever was below this activity, not on the guide.
                UsageAccessPermissionGuideScreen(
                    appTheme = currentTheme,
                    onOpenSettings = {
                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                        finish()
                    },
                    onCancel = { finish() }
                )
            }
        }
    }
}
