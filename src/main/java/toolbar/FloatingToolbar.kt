package toolbar

import android.view.View

/** A floating text toolbar over [view], with its actions and anchor. */
class FloatingToolbar(val view: View, val actions: ToolbarActions, val anchor: ToolbarAnchor)
