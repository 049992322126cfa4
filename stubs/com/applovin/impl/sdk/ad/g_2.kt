// Stand-in for the transformer Firebase Messaging encodes its client event with (not
// served by any registry here): the event becomes its text as bytes.
package com.applovin.impl.sdk.ad

class g_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = event.toString().toByteArray()
}
