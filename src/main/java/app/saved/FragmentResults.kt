package app.saved

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Hands a settings result to the fragments listening on this manager under "RESULT". */
fun FragmentManager.V(result: Bundle) = setFragmentResult("RESULT", result)
