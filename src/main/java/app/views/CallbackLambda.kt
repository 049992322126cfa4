package app.views

/** Kind 26: the dispose effect of shared content: removes [key]'s entry from [content]'s scopes. */
class CallbackLambda(
    private val holder: Any?,
    private val key: Any?,
    private val content: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (content as app.transition.SharedContent).scopes.remove(key)
}
