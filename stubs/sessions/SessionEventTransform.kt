package sessions

import com.google.android.datatransport.Transformer
import com.google.gson.Gson

/** Stand-in for Firebase Sessions (not served here): encodes a session event as JSON bytes. */
class SessionEventTransform(private val owner: Any?, private val kind: Int) : Transformer<Any, ByteArray> {
    override fun apply(input: Any): ByteArray = Gson().toJson(input).toByteArray()
}
