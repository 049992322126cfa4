package app.result

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Starts an activity for its result. */
typealias ActivityRequester = ActivityResultLauncher<Intent>
