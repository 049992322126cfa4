package app.transition

/** Content shared across an animated transition: each key's transition. */
interface SharedContent {
    val scopes: MutableMap<Any?, Any?>
}
