package B1

import android.graphics.Typeface

/** The outcome of a font request: the typeface, and b 0 on success or the failure reason. */
class i_2(@JvmField val a: Typeface?, @JvmField val b: Int)
