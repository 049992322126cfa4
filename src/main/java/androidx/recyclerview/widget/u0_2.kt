package androidx.recyclerview.widget

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** A list's saved state read back from a parcel: the parent's state first. */
class u0_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
