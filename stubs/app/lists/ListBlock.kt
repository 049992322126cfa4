// Stand-in for PremiumHelper's log-file list adapter (com.zipoapps, served by no registry here):
// lists no files.
package app.lists

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ListBlock : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int = 0
}
