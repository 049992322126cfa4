package launchers

/** A launcher for a permission request, named by the permission it asks for. */
typealias Launcher = androidx.activity.result.ActivityResultLauncher<String>
