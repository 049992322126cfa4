/*
 * Invalid-ad-state error that passes every argument unchanged to l0_2, defaulting to code 10042
 * and "Ad state is invalid".
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

public class G_2 constructor(
    errorCode: Int = 10_042,
    reason: Sdk.SDKError.b_2? = null,
    errorMessage: String = "Ad state is invalid",
    placementId: String? = null,
    creativeId: String? = null,
    errorLogLevel: String? = null,
) : l0_2(
    errorCode,
    reason,
    errorMessage,
    placementId,
    creativeId,
    errorLogLevel,
)
