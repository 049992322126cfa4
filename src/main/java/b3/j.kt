package b3

/** The touch state of a view inside Compose: c says whether this gesture is dispatched to the view. */
class j {
    @JvmField
    var c: A0.DispatchToViewState = A0.DispatchToViewState.Unknown
}
