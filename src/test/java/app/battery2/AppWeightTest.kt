/*
 * Checks how an app's battery multiplier is chosen. AppClassifier maps exact package names to an
 * intensity with a fixed multiplier. appMultiplier lets a set ApplicationInfo category decide and
 * otherwise judges by package name.
 */
package app.battery2

import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWeightTest {

    @Test
    fun classifyMatchesExactNamesOnly() {
        assertEquals(UsageIntensity.HEAVY, AppClassifier.classify("com.google.android.youtube"))
        assertEquals(UsageIntensity.MEDIUM_HEAVY, AppClassifier.classify("com.whatsapp"))
        assertEquals(UsageIntensity.LIGHT, AppClassifier.classify("com.android.settings"))
        // A longer name that merely starts with a known entry is not matched and gets the MEDIUM
        // default.
        assertEquals(UsageIntensity.MEDIUM, AppClassifier.classify("com.google.android.youtube.tv"))
        assertEquals(UsageIntensity.MEDIUM, AppClassifier.classify("com.android.dialer"))
        assertEquals(2.5, UsageIntensity.HEAVY.multiplier, 0.0)
        assertEquals(1.8, UsageIntensity.MEDIUM_HEAVY.multiplier, 0.0)
        assertEquals(0.6, UsageIntensity.LIGHT.multiplier, 0.0)
        assertEquals(1.0, UsageIntensity.MEDIUM.multiplier, 0.0)
    }

    /**
     * Category defaults to CATEGORY_UNDEFINED, so apps built without one are judged by name.
     */
    private fun app(packageName: String, category: Int = ApplicationInfo.CATEGORY_UNDEFINED) =
        ApplicationInfo().also { it.packageName = packageName; it.category = category }

    @Test
    fun categoryDecidesBeforeTheNameHeuristic() {
        assertEquals(2.5, appMultiplier(app("com.example.reader", ApplicationInfo.CATEGORY_VIDEO)), 0.0)
        assertEquals(0.6, appMultiplier(app("com.example.gamebox", ApplicationInfo.CATEGORY_NEWS)), 0.0)
        assertEquals(1.8, appMultiplier(app("com.example.chat", ApplicationInfo.CATEGORY_SOCIAL)), 0.0)
        assertEquals(2.5, appMultiplier(app("com.android.GameCenter")), 0.0)
        assertEquals(0.6, appMultiplier(app("com.google.android.gms.location")), 0.0)
        // The dialer gets 0.6 here although classify returns MEDIUM for it, so appMultiplier's
        // name rule is not the exact-name table.
        assertEquals(0.6, appMultiplier(app("com.android.dialer")), 0.0)
        assertEquals(1.0, appMultiplier(app("org.example.notes")), 0.0)
    }
}
