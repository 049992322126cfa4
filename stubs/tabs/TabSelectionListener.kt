package tabs

/** Stand-in for DivKit (Yandex, not served by any registry here): told when a tab is clicked or selected. */
interface TabSelectionListener {
    fun onItemClick(tab: Tab)

    fun selectTab(tab: Tab)
}
