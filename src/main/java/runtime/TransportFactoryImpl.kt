/*
 * Adapts the app's transport factory interface to the datatransport library's factory.
 */
package runtime

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import transport.Encoding
import transport.TransportFactory

/** Transports of the datatransport runtime, named and encoded as given. */
class TransportFactoryImpl(private val factory: com.google.android.datatransport.TransportFactory) : TransportFactory {
    /**
     * The payload type is fixed to Any, and the library encoding is rebuilt from the name through
     * Encoding.of.
     */
    fun getTransport(name: String, encoding: Encoding, transform: Transformer<Any, ByteArray>): Transport<Any> =
        factory.getTransport(name, Any::class.java, com.google.android.datatransport.Encoding.of(encoding.name), transform)
}
