package W6

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object g_2 {
    /** The serializer generated for a class, or null when it has none. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun i0(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    /** The painter of drawable resource [id]. */
    @JvmStatic
    fun a0(id: Int, changed: Int, composer: V.t_2): Painter = composer.e { painterResource(id) }
}
