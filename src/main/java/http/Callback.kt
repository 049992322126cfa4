package http

import okhttp3.Call
import okhttp3.Response

/** Told how a call ended: resume with the response, onError with the failure. */
interface Callback {
    fun onError(call: Call, error: Throwable)

    fun resume(call: Call, response: Response)
}
