package o

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** A view's saved state read back from a parcel: the parent's state first. */
class S0_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
