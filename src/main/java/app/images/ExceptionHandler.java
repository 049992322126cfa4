/*
 * Coroutine context element that acts as the exception handler for any coroutine whose context
 * contains it; handleException only reads the owning BitmapLoader's class.
 */
package app.images;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final BitmapLoader owner;

   public ExceptionHandler(BitmapLoader owner) {
      // Registering under the CoroutineExceptionHandler key is what lets coroutines find this
      // element as their handler.
      super(CoroutineExceptionHandler.Key);
      this.owner = owner;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      this.owner.getClass();
   }
}
