package z8

/** The content of a state div; l and q name it, j gives its default state id, y its states. */
class Vh(
    @JvmField val l: String?,
    @JvmField val q: String?,
    @JvmField val j: m8.e_2? = null,
    @JvmField val y: List<Uh> = emptyList(),
)
