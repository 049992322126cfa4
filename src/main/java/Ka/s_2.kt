package Ka

import kotlinx.serialization.modules.SerializersModule

/** A JSON format built from a changed configuration. */
class s_2(configuration: k, module: SerializersModule) : c_2(configuration, module)
