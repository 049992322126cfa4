package androidx.fragment.app

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** A fragment's saved state read back from a parcel: the parent's state first. */
class C_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
