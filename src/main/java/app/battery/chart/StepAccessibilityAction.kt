package app.battery.chart

/** Accessibility action that moves a slider value one step within its range: kind 0 down, else up. */
class StepAccessibilityAction(
    private val value: Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val onChange: (Float) -> Unit,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val next = if (kind == 0) value - 1f else value + 1f
        onChange(next.coerceIn(range.start, range.endInclusive))
        return true
    }
}
