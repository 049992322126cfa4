// Stand-in for Firebase Messaging's client event (not served by any registry here): the fields
// of one delivery metric.
package h6

data class d_2(
    val projectNumber: Long,
    val messageId: String,
    val instanceId: String?,
    val messageType: b_2,
    val sdkPlatform: c_2,
    val packageName: String,
    val collapseKey: String,
    val ttl: Int,
    val topic: String,
    val event: a_2,
    val analyticsLabel: String,
    val campaignId: String,
)
