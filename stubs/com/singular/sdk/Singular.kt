// Stand-in for Singular's SDK (served by no registry here): records the ad revenue it is handed;
// nothing is sent.
package com.singular.sdk

object Singular {
    val adRevenues = mutableListOf<SingularAdData>()

    @JvmStatic
    fun adRevenue(data: SingularAdData) {
        adRevenues.add(data)
    }
}
