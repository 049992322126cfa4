/*
 * Holds two unrelated two-argument callbacks in one ha.e_2 class, and invoke picks one by kind.
 * The BatteryStyle constructor sets kind 0, which passes a style, its state flag and its click
 * callback, with a composer, to OptionScreens.OptionsScreen. The ScreenEvent constructor sets kind
 * 1, which handles an activity together with its lifecycle callbacks object. The previous, result
 * and state fields hold different types per kind, and invoke casts them back to match.
 */
package app.battery

import android.app.Activity
import android.app.Application
import com.calvetec.batteryrepairlife.ui.activity.MainActivity
import listener.ScreenEvent
import listener.ScreenEventListener

class ActivityLambda : ha.e_2 {
    /**
     * Set only by the constructors: 0 selects the composable branch of invoke, and 1 selects the
     * lifecycle branch.
     */
    val kind: Int
    val previous: Any?
    val state: Boolean
    val result: Any?

    constructor(previous: BatteryStyle, state: Boolean, result: ha.a_2, changed: Int) {
        this.kind = 0
        this.previous = previous
        this.state = state
        this.result = result
    }

    constructor(previous: ScreenEvent, result: m9.l_2, state: Boolean) {
        this.kind = 1
        this.previous = previous
        this.result = result
        this.state = state
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Restarts composition of a single style item
                val style = previous as BatteryStyle
                val onClick = result as ha.a_2
                val composer = first as V.m_2
                val changed = V.B_2.C(1)
                OptionScreens.OptionsScreen(style, state, onClick, composer, changed)
                return T9.B_2.a
            }
            else -> {
                val listener = previous as ScreenEvent
                val manager = result as m9.l_2
                val activity = first as Activity
                // second must be the same callbacks object registered on manager.a, because it is
                // the object passed to unregisterActivityLifecycleCallbacks below.
                val callbacks = second as Application.ActivityLifecycleCallbacks
                // The callbacks stay registered until an activity of type ScreenEventListener
                // arrives. Every such activity must also be a MainActivity, or the cast throws.
                if (activity is ScreenEventListener) {
                    (activity as MainActivity).onScreenEvent(listener)
                    manager.a.unregisterActivityLifecycleCallbacks(callbacks)
                }
                // This runs on every call, whether or not the activity matched, so with state true
                // the static m9.l_2.l is set even for activities that are not ScreenEventListener.
                if (state) {
                    m9.l_2.l = true
                }
                return T9.B_2.a
            }
        }
    }
}
