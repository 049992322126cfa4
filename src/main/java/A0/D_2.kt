package A0

/** Whether the touch events of the gesture that is under way go to the wrapped view. */
enum class D_2 { Unknown, Dispatching, NotDispatching }
