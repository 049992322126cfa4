package G0

import java.lang.ref.WeakReference

/** A weak reference to a value. */
class L0(referent: Any?) : WeakReference<Any?>(referent)
