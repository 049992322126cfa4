// Stand-in for Firebase Analytics (served by no registry here): no default app is set, so the
// instance id task fails.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAnalytics private constructor() {
    val appInstanceId: Task<String>
        get() = Tasks.forException(IllegalStateException("Default FirebaseApp is not initialized"))

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics()
    }
}
