// Stand-in for PremiumHelper's log-file screen (com.zipoapps, served by no registry here): its
// views, a web view for a file, the file list and the menu button.
package app.screens

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

class FileSource : AppCompatActivity() {
    lateinit var binding: Binding

    class Binding(val webView: WebView, val recyclerView: RecyclerView, val menu1: View)
}
