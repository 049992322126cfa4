package app.battery.chart

/** Accessibility action that flips a switch: reports the opposite of [checked]. */
class ToggleAccessibilityAction(
    private val kind: Int,
    private val onToggle: (Boolean) -> Unit,
    private val checked: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onToggle(!checked)
        return true
    }
}
