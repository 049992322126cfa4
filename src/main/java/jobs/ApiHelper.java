/*
 * Gathers static one-line wrappers over Android platform calls, so callers reach these methods
 * through a single class. Each wrapper takes the platform object, makes exactly one call or field
 * write on it, and keeps no state.
 */
package jobs;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public abstract class ApiHelper {

    public static void clearPostProcessor(ImageDecoder imageDecoder) {
        // Passing null removes any post processor that was set on this decoder.
        imageDecoder.setPostProcessor(null);
    }

    public static Typeface createTypeface(int weight) {
        // Derives the typeface from Typeface.DEFAULT with the given weight and italic always off.
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public static int getMinVolume(AudioManager audioManager) {
        // Reports the lowest volume index for the music stream only; other streams are not
        // queried.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static int readSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setInfiniteRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of -1 is the platform's infinite repeat value, so the animation loops
        // until it is stopped.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The mode is written without any check, so the caller must pass one of the LayoutParams
        // cutout mode constants.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static void setLayoutInDisplayCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // Lets the window always extend into the cutout area.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setLayoutInDisplayCutoutModeDefault(WindowManager.LayoutParams layoutParams) {
        // Restores the platform's default cutout behaviour.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        // The job will not run until a network that matches this request is available.
        builder.setRequiredNetwork(networkRequest);
    }
}
