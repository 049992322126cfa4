package P4

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/** A view's saved state read back from a parcel: the parent's state first. */
class b_2(parcel: Parcel, loader: ClassLoader?) : AbsSavedState(parcel, loader)
