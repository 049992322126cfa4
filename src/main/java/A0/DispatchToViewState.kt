package A0

/** Whether the touch events of the gesture that is under way go to the wrapped view. */
enum class DispatchToViewState { Unknown, Dispatching, NotDispatching }
