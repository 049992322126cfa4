package app.battery

import V.t_2

/** The settings screen's rows as the merged bodies call them, with the composer passed in. */
object SettingsScreens {
    /** A row with an icon and a title that runs [onClick]; a divider above all but the first. */
    @JvmStatic
    fun composeNavigationRow(iconRes: Int, title: String, onClick: () -> Unit, isFirst: Boolean, isLast: Boolean, composer: t_2, changed: Int, mask: Int) =
        composer.e { ToggleCard(iconRes, title, "", onClick, isFirst, isLast) }
}
