package builders

/** Builds the default value of a composition local; kind 25, the view-model store owner, has none. */
class ElementBuilder(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
