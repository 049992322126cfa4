// Stand-in for Vungle's base error (served by no registry here): an error code with its reason,
// message and the placement and creative it concerns.
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

open class l0_2(
    private val errorCode: Int,
    val reason: Sdk.SDKError.b_2? = null,
    val errorMessage: String? = null,
    val placementId: String? = null,
    val creativeId: String? = null,
    val errorLogLevel: String? = null,
) : Exception(errorMessage) {
    fun getCode(): Int = errorCode
}
