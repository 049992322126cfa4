package wa

import kotlinx.coroutines.flow.SharingStarted

/** SharingStarted.WhileSubscribed with the replay expiration left at its default. */
object T_2 {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") defaults: Int): SharingStarted = SharingStarted.WhileSubscribed(5000)
}
