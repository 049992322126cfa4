// Stand-in for Firebase Installations (not served by any registry here): c() gives the
// installation id it was made with, without calling the network.
package a6

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class d_2(private val id: String) : e_2 {
    fun c(): Task<String> = Tasks.forResult(id)
}
