package Ka

/**
 * A JSON configuration: a encodeDefaults, b ignoreUnknownKeys, c isLenient, d coerceInputValues,
 * e the pretty-print indent, f the class discriminator, g useArrayPolymorphism, h the
 * discriminator mode.
 */
class k(
    @JvmField val a: Boolean = false,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Boolean = false,
    @JvmField val e: String = "    ",
    @JvmField val f: String = "type",
    @JvmField val g: Boolean = false,
    @JvmField val h: String = "POLYMORPHIC",
)
