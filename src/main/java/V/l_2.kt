package V

import androidx.compose.runtime.Composer

/** The composer's empty slot value: a is what a never-written slot reads. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
