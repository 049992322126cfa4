package B1

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

/** Hands a retrieved typeface to the request's callback. */
class a_2(private val kind: Int, private val callback: FontsContractCompat.FontRequestCallback, private val typeface: Typeface?) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface!!)
}
