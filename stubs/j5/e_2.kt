// Stand-in for the User Messaging Platform's consent information (not served by any registry
// here) of an app's context.
package j5

import android.content.Context

class e_2(private val context: Context)
