/*
 * Maps kind to the serial descriptor of one JSON element type, and builds or fetches it again on
 * each invoke.
 */
package B2

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of one JSON value type: 4 primitive, 5 null, 6 literal, 7 object, 8 array. */
class a_2(val kind: Int) : () -> SerialDescriptor {
    /**
     * Any kind outside 4 to 7 falls to the array descriptor, not only 8.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        4 -> JsonPrimitive.serializer().descriptor
        5 -> JsonNull.serializer().descriptor
        // The literal is described as a string primitive under the JsonLiteral serial name.
        6 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        7 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
