// Stand-in for a PremiumHelper SDK screen (com.zipoapps, served by no registry here) whose start-up
// work T8.o_2 runs.
package T8

import androidx.appcompat.app.AppCompatActivity

open class y_2 : AppCompatActivity()
