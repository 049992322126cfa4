package activityresult

/** The activity-result launcher a permission request is started from. */
typealias LauncherHandle = androidx.activity.result.ActivityResultLauncher<String>
