package B1

import androidx.core.provider.FontsContractCompat

/** Tells the request's callback why the font could not be had. */
class b_2(private val reason: Int, private val kind: Int, private val callback: FontsContractCompat.FontRequestCallback) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}
