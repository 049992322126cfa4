package Ha

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** The structure serial kinds: j object. */
object k {
    @JvmField
    val j: SerialKind = StructureKind.OBJECT
}
