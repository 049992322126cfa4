package j4

import androidx.lifecycle.ViewModel

/** A view model whose start-up work runs in its own scope (see o_2). */
open class v_2 : ViewModel()
