@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package U

import androidx.compose.material3.tokens.NavigationBarTokens

/** Navigation bar colour tokens: a, f active icon and label, b indicator, j, k inactive icon and label. */
object i_2 {
    @JvmField
    val a = NavigationBarTokens.ActiveIconColor

    @JvmField
    val b = NavigationBarTokens.ActiveIndicatorColor

    @JvmField
    val f = NavigationBarTokens.ActiveLabelTextColor

    @JvmField
    val j = NavigationBarTokens.InactiveIconColor

    @JvmField
    val k = NavigationBarTokens.InactiveLabelTextColor
}
