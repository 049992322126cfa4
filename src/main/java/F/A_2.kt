package F

import android.view.View

/** A view test by kind: 2 matches the view whose id is [id]. */
class A_2(private val id: Int, private val kind: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.id == id
}
