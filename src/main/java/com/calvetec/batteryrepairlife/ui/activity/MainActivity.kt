/*
 * Hosts the intro Compose screen and asks for notification permission, starting
 * BatteryMonitorService in the foreground only once that permission is granted. Hilt injects the
 * prefs object, ViewModels come from the application's factory, and screen events reach the
 * dashboard ViewModel as a flag. Destroying the activity marks the first session complete.
 */
package com.calvetec.batteryrepairlife.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.battery2.ChargingAnimationPrefs
import app.charging.BatteryDashboardViewModel
import app.charging.ui.ContextReadyListener
import com.calvetec.batteryrepairlife.App
import com.calvetec.batteryrepairlife.service.BatteryMonitorService
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listener.ScreenEvent
import listener.ScreenEventListener

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), ScreenEventListener {

    @Inject
    lateinit var chargingAnimationPreferencesManager: ChargingAnimationPrefs

    /** Set once ContextReadyListener has filled the injected fields. */
    var injected = false

    init {
        addOnContextAvailableListener(ContextReadyListener(this, 2))
    }

    /**
     * ViewModelProvider(this) calls in this class use this factory, so BatteryDashboardViewModel
     * is built by the App-wide factory instead of the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as App).viewModelFactory

    override fun onScreenEvent(event: ScreenEvent?) {
        // The event argument is ignored, null included; each call just sets the ViewModel's flag
        // to true.
        ViewModelProvider(this)[BatteryDashboardViewModel::class.java].screenEventReceived.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val serviceIntent = Intent(this, BatteryMonitorService::class.java)

        // Notification permission milne ke baad hi service foreground mein start hoti hai.
        Handler(Looper.getMainLooper()).post {
            // The request runs in a posted message after onCreate returns; if any permission is
            // denied, the service is not started and nothing else happens.
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            ContextCompat.startForegroundService(this@MainActivity, serviceIntent)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // The request continues without showing the user any rationale first.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        }

        // Show Compose layout
        setContent {

            app.charging.ui.IntroductionScreen()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes such as rotation, so the flag can be set
        // before the user actually leaves.
        chargingAnimationPreferencesManager.setFirstSessionComplete(true)
    }
}
