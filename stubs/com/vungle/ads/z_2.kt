// Stand-in for Vungle's base ad view (served by no registry here): each kind says which
// placements it can show.
package com.vungle.ads

import android.content.Context
import android.widget.FrameLayout
import model.Placement

abstract class z_2(context: Context) : FrameLayout(context) {
    abstract fun isValidAdTypeForPlacement(placement: Placement): Boolean
}
