package app.transition

/** A visibility scope with its transition. */
interface VisibilityScopeImpl : VisibilityScope {
    val transition: Any?
}
