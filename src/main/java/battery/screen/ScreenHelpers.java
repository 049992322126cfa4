package battery.screen;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.battery.screen.SettingsRepository;
import charging.RawUsageData;
import enums.EnumEntryList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
     * Throws the failure a coroutine body was resumed with; any other value passes.
     */
    public static void parseMultiplicative(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Backs an enum's entries property with its values() array.
     */
    public static <E extends Enum<E>> EnumEntryList<E> createEnumEntries(E[] values) {
        return new EnumEntryList<>(values);
    }

    /**
     * Per-app foreground time inside the screen-on stretches of [start, end], read from the usage
     * events: SCREEN_INTERACTIVE / SCREEN_NON_INTERACTIVE bound the stretches, resumes and pauses
     * or stops bound each app's time. Apps left out by shouldIncludeApp or with under 2000 ms are
     * dropped. Empty when no screen event is reported or the screen stayed off.
     */
    public static List<RawUsageData> collectScreenSessions(Context context, long start, long end) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return Collections.emptyList();
        }
        // Five minutes of look-back finds the screen state and apps already open at the start.
        UsageEvents events = manager.queryEvents(start - 300000L, end);
        if (events == null) {
            return Collections.emptyList();
        }
        List<long[]> screenOn = new ArrayList<>();
        Map<String, List<long[]>> appTimes = new LinkedHashMap<>();
        Map<String, Long> resumedAt = new HashMap<>();
        boolean sawScreenEvent = false;
        Long screenOnSince = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            long time = event.getTimeStamp();
            switch (event.getEventType()) {
                case UsageEvents.Event.SCREEN_INTERACTIVE:
                    sawScreenEvent = true;
                    if (screenOnSince == null) {
                        screenOnSince = time;
                    }
                    break;
                case UsageEvents.Event.SCREEN_NON_INTERACTIVE:
                    // An "off" before any "on" means the screen was on from the look-back start.
                    long onFrom = screenOnSince != null ? screenOnSince : (sawScreenEvent ? time : start - 300000L);
                    sawScreenEvent = true;
                    screenOn.add(new long[]{onFrom, time});
                    screenOnSince = null;
                    break;
                case UsageEvents.Event.ACTIVITY_RESUMED:
                    resumedAt.put(event.getPackageName(), time);
                    break;
                case UsageEvents.Event.ACTIVITY_PAUSED:
                case UsageEvents.Event.ACTIVITY_STOPPED:
                    Long from = resumedAt.remove(event.getPackageName());
                    if (from != null) {
                        appTimes.computeIfAbsent(event.getPackageName(), k -> new ArrayList<>()).add(new long[]{from, time});
                    }
                    break;
                default:
                    break;
            }
        }
        if (!sawScreenEvent) {
            return Collections.emptyList();
        }
        if (screenOnSince != null) {
            screenOn.add(new long[]{screenOnSince, end});
        }
        for (Map.Entry<String, Long> open : resumedAt.entrySet()) {
            appTimes.computeIfAbsent(open.getKey(), k -> new ArrayList<>()).add(new long[]{open.getValue(), end});
        }
        List<RawUsageData> result = new ArrayList<>();
        for (Map.Entry<String, List<long[]>> app : appTimes.entrySet()) {
            long foregroundMs = 0;
            for (long[] used : app.getValue()) {
                for (long[] on : screenOn) {
                    // The overlap of the app's time, a screen-on stretch and the window.
                    long from = Math.max(Math.max(used[0], on[0]), start);
                    long to = Math.min(Math.min(used[1], on[1]), end);
                    if (to > from) {
                        foregroundMs += to - from;
                    }
                }
            }
            if (foregroundMs >= 2000L && SettingsRepository.shouldIncludeApp(context, app.getKey())) {
                result.add(new RawUsageData(app.getKey(), foregroundMs, 0L));
            }
        }
        return result;
    }
}
