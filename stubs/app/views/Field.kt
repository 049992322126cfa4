// Stand-in for DivKit (Yandex, served by no registry here): an input div's edit text.
package app.views

import android.widget.TextView

interface Field {
    var imeOptions: Int
    val text: CharSequence

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?)
}
