/*
 * Ad view that accepts a placement only when it is interstitial or app-open; every other placement
 * type is rejected.
 */
package com.vungle.ads

import android.annotation.SuppressLint
import android.content.Context
import model.Placement

@SuppressLint("ViewConstructor")
internal class E_2(context: Context) : z_2(context) {
    @Suppress("DEPRECATION")
    override fun isValidAdTypeForPlacement(placement: Placement): Boolean {
        return placement.isInterstitial() ||
                placement.isAppOpen()
    }
}
