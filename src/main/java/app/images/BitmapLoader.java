package app.images;

import android.graphics.Bitmap;

import bitmaps.BitmapCache;
import bitmaps.BitmapOptions;
import kotlin.coroutines.Continuation;

/**
 * Loads the bitmap for its options: the cached one, else decoded and cached; the listener is told
 * of the result. Failures in its coroutines go to {@link ExceptionHandler}, which drops them.
 */
public final class BitmapLoader {
   public final BitmapOptions options;
   public final BitmapCache cache;
   public final LoadListener listener;
   public final ExceptionHandler exceptionHandler = new ExceptionHandler(this);

   public BitmapLoader(BitmapOptions options, BitmapCache cache, LoadListener listener) {
      this.options = options;
      this.cache = cache;
      this.listener = listener;
   }

   /** The suspend load: it never suspends, so it returns the bitmap (or null) at once. */
   public static Object load(BitmapLoader loader, Object request, int flags, Continuation<? super Bitmap> completion) {
      Bitmap image = loader.cache.get(loader.options);
      if (image == null) {
         image = loader.options.decode();
         if (image != null) {
            loader.cache.put(loader.options, image);
         }
      }
      loader.listener.onLoaded(image);
      return image;
   }
}
