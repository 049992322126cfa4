// Stand-in for DivKit (Yandex, served by no registry here): a pager's adapter and its item alignment.
package app.pager

import app.model.ItemAlignment

interface PagerAdapter {
    var alignment: ItemAlignment
}
