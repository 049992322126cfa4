/*
 * Ad type whose constructAdInternal returns an E_2 built from the given context.
 */
package com.vungle.ads

import android.content.Context

public class D_2(
    context: Context,
    placementId: String,
    adConfig: c_2 = c_2()
) : u_2(context, placementId, adConfig) {

    override fun constructAdInternal(context: Context): E_2 {
        return E_2(context)
    }
}
