// Stand-in for PremiumHelper's log-file screen click listener (com.zipoapps, served by no registry
// here): the menu opens nothing.
package app.listeners

import android.view.View
import app.screens.FileSource

class ScreenClickListener(private val screen: FileSource, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
