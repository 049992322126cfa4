package V0

import android.content.Context
import androidx.annotation.RequiresApi

/** Reads the font weight adjustment of the configuration (API 31 and up). */
class t_2 {
    @RequiresApi(31)
    fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField
        val a = t_2()
    }
}
