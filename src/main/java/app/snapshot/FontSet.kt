package app.snapshot

import android.os.Parcel
import android.os.Parcelable

/** A list of fonts that can be saved in a parcel: the count, then each value. */
class FontSet @JvmOverloads constructor(@JvmField val items: List<Any?> = emptyList()) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = StateParcelCreator(0)
    }
}
