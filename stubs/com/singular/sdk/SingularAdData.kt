// Stand-in for Singular's ad-revenue record (served by no registry here): keeps what it is given.
package com.singular.sdk

class SingularAdData(val adPlatform: String, val currency: String, val revenue: Double) {
    val values = mutableMapOf<String, Any?>()

    fun withAdUnitId(id: String): SingularAdData = apply { values["ad_unit_id"] = id }

    fun withNetworkName(name: String): SingularAdData = apply { values["ad_network_name"] = name }

    fun withAdType(type: String): SingularAdData = apply { values["ad_type"] = type }

    fun put(key: String, value: Any?): SingularAdData = apply { values[key] = value }
}
