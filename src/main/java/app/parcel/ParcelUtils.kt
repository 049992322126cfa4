/*
 * Rebuilds a Parcelable from a byte array through a pooled Parcel, which is recycled even on
 * failure.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** Reads a Parcelable back from its marshalled bytes. */
object ParcelUtils {
    fun <T : Parcelable> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // Rewinds first, because unmarshall leaves the read position at the end of the data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
