package app.resource

/** Actions run on a frame; [EMPTY] does nothing. */
object FrameAction {
    @JvmField
    val EMPTY: () -> Unit = {}
}
