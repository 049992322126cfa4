// Stand-in for the PremiumHelper SDK's settings fragment (com.zipoapps, served by no registry here).
package n9

import androidx.fragment.app.Fragment

open class c_2 : Fragment()
