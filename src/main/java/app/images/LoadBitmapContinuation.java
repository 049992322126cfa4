/*
 * Suspension state for BitmapLoader.load. Its fields carry the loader, options, cache, listener
 * and image across suspension points, and invokeSuspend re-enters load with this continuation.
 */
package app.images;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import bitmaps.BitmapCache;
import bitmaps.BitmapOptions;

public final class LoadBitmapContinuation extends ContinuationImpl {
   public BitmapLoader currentLoader;
   public BitmapOptions options;
   public Object result;
   public int bitmap;
   public final BitmapLoader loader;
   public BitmapCache cache;
   public LoadListener listener;
   public Bitmap image;

   public LoadBitmapContinuation(BitmapLoader loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only bit 31 of the int field bitmap and leaves its low bits
      // unchanged, so 2 becomes 0x80000002.
      this.bitmap |= Integer.MIN_VALUE;
      return BitmapLoader.load(this.loader, null, 0, this);
   }
}
