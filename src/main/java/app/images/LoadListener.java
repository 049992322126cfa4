package app.images;

import android.graphics.Bitmap;

/** Told of the bitmap a load gave, or null. */
public interface LoadListener {
   void onLoaded(Bitmap bitmap);
}
