// Stand-in for Vungle's base ad (served by no registry here): keeps its placement and builds its
// view through the subclass; nothing is loaded.
package com.vungle.ads

import android.content.Context

abstract class u_2(val context: Context, val placementId: String, val adConfig: c_2) {
    internal abstract fun constructAdInternal(context: Context): z_2
}
