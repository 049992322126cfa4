package androidx.fragment.app

/** The fragment library's FragmentActivity, as the app's code names it. */
typealias I_2 = FragmentActivity
