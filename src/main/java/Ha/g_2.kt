package Ha

/** A serial descriptor. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
