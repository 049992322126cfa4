package Ja

import kotlin.reflect.KClass

object b0_2 {
    /** Whether a class is an interface (Nothing is not). */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass != Nothing::class && kClass.java.isInterface

    /** A descriptor's hash: its name, element names and element descriptors, and its type parameters. */
    @JvmStatic
    fun e(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        var names = 1
        var kinds = 1
        for (i in 0 until descriptor.elementsCount) {
            names = 31 * names + descriptor.getElementName(i).hashCode()
            kinds = 31 * kinds + descriptor.getElementDescriptor(i).kind.hashCode()
        }
        result = 31 * result + names
        return 31 * result + kinds
    }
}
