package componentmanager

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import state.StateHolder

/** Hilt's component manager of an activity, with the holder of its view-model creation extras. */
class ActivityComponentHolder(activity: Activity, kind: Int) {
    private val manager = ActivityComponentManager(activity)
    private val holder = StateHolder()

    fun generatedComponent(): Any = manager.generatedComponent()

    fun stateHolder(): StateHolder = holder
}
