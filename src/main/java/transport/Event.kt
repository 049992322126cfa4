/*
 * Wraps a payload with its priority and optional product data as a datatransport event, with no
 * event code and no event context.
 */
package transport

import com.google.android.datatransport.EventContext
import com.google.android.datatransport.Priority
import com.google.android.datatransport.ProductData

/** An event with its payload, priority and product data. */
class Event(private val payload: Any, private val priority: Priority, private val productData: ProductData?) :
    com.google.android.datatransport.Event<Any>() {
    override fun getCode(): Int? = null

    override fun getPayload(): Any = payload

    override fun getPriority(): Priority = priority

    /**
     * Null when the event was built without product data; otherwise passed through unchanged.
     */
    override fun getProductData(): ProductData? = productData

    override fun getEventContext(): EventContext? = null
}
