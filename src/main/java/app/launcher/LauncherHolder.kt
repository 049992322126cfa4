package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * Keeps an activity-result launcher remembered by a composable.
 */
class LauncherHolder(val launcher: ActivityResultLauncher<Any?>)
