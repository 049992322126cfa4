/*
 * Abstract metric with a typed kind, subclass-supplied Long value and optional meta.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

internal abstract class J_2(
    var metricType: Sdk.SDKMetric.b_2,
) {

    abstract val value: Long
    var meta: String? = null
}
