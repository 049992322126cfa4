package Ha

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** The polymorphic serial kinds: g open. */
object c_2 {
    @JvmField
    val g: SerialKind = PolymorphicKind.OPEN
}
