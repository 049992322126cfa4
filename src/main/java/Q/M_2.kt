package Q

/** A context-menu item's click (kind 0 cut, 1 copy, 2 paste, 3 select all): runs it on manager, then closes menu. */
class M_2(private val menu: A.r_2, private val manager: J_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        manager.menuAction(kind)
        menu.close()
    }
}
