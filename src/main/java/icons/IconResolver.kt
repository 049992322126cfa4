package icons

/** The icon drawable resource for a type. */
interface IconResolver {
    fun getIconResource(type: Int): Int
}
