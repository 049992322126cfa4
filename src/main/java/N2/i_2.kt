package N2

/** A pager of views. */
typealias i_2 = androidx.viewpager.widget.ViewPager
