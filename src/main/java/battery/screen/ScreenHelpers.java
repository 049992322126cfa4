package battery.screen;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import enums.EnumEntryList;

public class ScreenHelpers {
    private final WindowInsetsControllerCompat controller;

    private ScreenHelpers() {
        this.controller = null;
    }

    /**
     * The system-bar controller of [window], whose decor view is [view].
     */
    protected ScreenHelpers(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    /**
     * Hides the navigation bar.
     */
    public final void clearFocusState() {
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /**
     * Sets how hidden system bars come back (2: shown for a while by a swipe).
     */
    public final void setMaxLines(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    /**
     * Backs an enum's entries property with its values() array.
     */
    public static <E extends Enum<E>> EnumEntryList<E> createEnumEntries(E[] values) {
        return new EnumEntryList<>(values);
    }
}
