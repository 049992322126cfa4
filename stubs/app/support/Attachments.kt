// Stand-in for DivKit (Yandex, served by no registry here): attaches a font style to a div view.
package app.support

import app.divview.HostView

object Attachments {
    fun attach(style: Any?, view: HostView) {}
}
