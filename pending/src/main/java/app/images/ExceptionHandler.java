package app.images;

import X9.h_2;

import ta.y_2;
import ta.z_2;

public final class ExceptionHandler extends X9.a_2 implements z_2 {
   public final BitmapLoader owner;

   public ExceptionHandler(BitmapLoader owner) {
      super(y_2.b);
      this.owner = owner;
   }

   @Override
   public final void handleException(h_2 context, Throwable exception) {
      // Only calls getClass() on owner; the exception is neither stored nor rethrown.
      this.owner.getClass();
   }
}
