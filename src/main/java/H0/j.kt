package H0

import android.content.ClipboardManager

/** The platform clipboard: a Android's clipboard manager. */
class j(@JvmField val a: ClipboardManager)
