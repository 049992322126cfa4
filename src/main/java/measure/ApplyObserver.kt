package measure

import runtime.CompositionDriver

/** Kind 4: hands the states changed by each applied snapshot to [driver]. */
class ApplyObserver(private val driver: CompositionDriver, private val kind: Int) : (Set<Any>) -> Unit {
    override fun invoke(changed: Set<Any>) = driver.recordChanges(changed)
}
