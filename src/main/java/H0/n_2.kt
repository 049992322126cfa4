package H0

import androidx.lifecycle.LifecycleOwner

/** The owners a view tree is attached with: a its lifecycle owner. */
class n_2(@JvmField val a: LifecycleOwner)
