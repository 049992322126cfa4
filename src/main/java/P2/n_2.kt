package P2

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

/** A saved bundle state: the parent's state, then b, c and d, in that order in the parcel. */
class n_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader) {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Parcelable? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeParcelable(d, flags)
    }
}
