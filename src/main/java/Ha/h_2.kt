package Ha

import kotlinx.serialization.descriptors.SerialDescriptor

/** A generated class descriptor: the original's, with k its type parameters' descriptors. */
class h_2(
    @JvmField val a: SerialDescriptor,
    @JvmField val k: Array<SerialDescriptor>,
) : SerialDescriptor by a
