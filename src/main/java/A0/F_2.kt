/*
 * Wraps a touch handler so a motion event reaches it, whichever mode the wrapper holds.
 */
package A0

import android.view.MotionEvent

/**
 * Forwards a [MotionEvent] to the owner's touch handler; both modes behave the same.
 */
class F_2(
  val owner: PointerInteropFilter,
  val mode: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * A null handler throws the lateinit exception; the handler's result is ignored in both modes.
   */
  override fun invoke(arg: Any?): Any? {
    when (mode) {
      0 -> {
        val event = arg as MotionEvent
        val onTouchEvent = owner.a
          ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
        onTouchEvent.invoke(event)
        return Unit
      }
      else -> {
        val event = arg as MotionEvent
        val onTouchEvent = owner.a
          ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
        onTouchEvent.invoke(event)
        return Unit
      }
    }
  }
}
