package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras that hold nothing. */
object EmptyCreationExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
