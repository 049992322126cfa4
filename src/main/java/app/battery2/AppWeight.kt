/*
 * Picks a usage-intensity multiplier for an installed app, first from its declared category and,
 * when the category is none of those listed, from patterns in its package name.
 */
package app.battery2

import android.content.pm.ApplicationInfo

fun appMultiplier(info: ApplicationInfo): Double {
    return when (info.category) {
        ApplicationInfo.CATEGORY_GAME -> UsageIntensity.HEAVY.multiplier
        ApplicationInfo.CATEGORY_VIDEO -> UsageIntensity.HEAVY.multiplier
        ApplicationInfo.CATEGORY_SOCIAL -> UsageIntensity.MEDIUM_HEAVY.multiplier
        ApplicationInfo.CATEGORY_MAPS -> UsageIntensity.HEAVY.multiplier
        ApplicationInfo.CATEGORY_NEWS -> UsageIntensity.LIGHT.multiplier
        ApplicationInfo.CATEGORY_AUDIO -> UsageIntensity.MEDIUM.multiplier
        ApplicationInfo.CATEGORY_IMAGE -> UsageIntensity.MEDIUM.multiplier
        ApplicationInfo.CATEGORY_PRODUCTIVITY -> UsageIntensity.LIGHT.multiplier
        else -> when {
            // Checked before the prefixes and case-insensitive, so "com.android.GameHub" gets
            // HEAVY rather than LIGHT.
            info.packageName.contains("game", true) -> UsageIntensity.HEAVY.multiplier
            info.packageName.startsWith("com.google.android.gms") -> UsageIntensity.LIGHT.multiplier
            info.packageName.startsWith("com.android") -> UsageIntensity.LIGHT.multiplier
            else -> UsageIntensity.MEDIUM.multiplier
        }
    }
}
