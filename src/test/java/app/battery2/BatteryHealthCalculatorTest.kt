/*
 * Pins BatteryHealthCalculator's levels, trends, confidence and reason texts. Rates are
 * milliseconds per 1% of drain, shown as whole minutes (900 000 ms is 15 min), and temperature is
 * in tenths of a degree. Fewer than seven days gives a fixed baseline answer. Seven to thirteen
 * days, or no positive history, judge the current rate alone. Otherwise the decline from the
 * historical rate, less a heat allowance, sets the level.
 */
package app.battery2

import org.junit.Assert.assertEquals
import org.junit.Test

class BatteryHealthCalculatorTest {

    private fun evaluate(current: Double, historical: Double, temperature: Int, days: Int) =
        BatteryHealthCalculator.evaluate(BatteryHealthInput(current, historical, temperature, days))

    @Test
    fun underSevenDaysCollectsBaseline() {
        val r = evaluate(100_000.0, 900_000.0, 300, 3)
        assertEquals(BatteryHealthLevel.NORMAL, r.health)
        assertEquals(0.3f, r.confidence)
        assertEquals("Collecting baseline data (3/7 days)", r.reason)
    }

    @Test
    fun sevenToThirteenDaysOrNoHistoryJudgeTheRateAlone() {
        val week = evaluate(900_000.0, 0.0, 300, 10)
        assertEquals(BatteryHealthLevel.GOOD, week.health)
        assertEquals(0.6f, week.confidence)
        assertEquals("Based on current discharge rate (15 min/1%)", week.reason)
        assertEquals(BatteryHealthLevel.NORMAL, evaluate(360_000.0, 0.0, 300, 20).health)
        // 360 000 ms (6 min per 1%) is still NORMAL, and one millisecond less is BAD. A negative
        // history counts as none.
        assertEquals(BatteryHealthLevel.BAD, evaluate(359_999.0, -1.0, 300, 20).health)
    }

    @Test
    fun declineWithHeatAllowanceSetsLevelTrendAndConfidence() {
        // 20 % slower than before: NORMAL and declining at room temperature
        val cool = evaluate(960_000.0, 1_200_000.0, 300, 20)
        assertEquals(BatteryHealthLevel.NORMAL, cool.health)
        assertEquals(BatteryTrend.DECLINING, cool.trend)
        assertEquals(0.8f, cool.confidence)
        assertEquals(20.0, cool.degradationPercent, 1e-9)
        assertEquals("Battery showing moderate performance (16 min/1%)", cool.reason)
        // 16.7 % slower at 40 °C: ten points are put down to heat, GOOD but still declining
        val hot = evaluate(1_000_000.0, 1_200_000.0, 400, 45)
        assertEquals(BatteryHealthLevel.GOOD, hot.health)
        assertEquals(BatteryTrend.DECLINING, hot.trend)
        assertEquals(1.0f, hot.confidence)
        // (1 200 000 − 1 000 000) / 1 200 000 = 16.7%, less 10 for heat, gives 6.7, shown
        // truncated as 6%. 45 days raise confidence to 1.0.
        assertEquals("Battery showing degradation (6% decline, 16 min/1%)", hot.reason)
        // at 35 °C five points: 30 - 5 = 25 is BAD
        assertEquals(BatteryHealthLevel.BAD, evaluate(1_050_000.0, 1_500_000.0, 350, 20).health)
    }

    @Test
    fun stableAndImprovingMessages() {
        val stable = evaluate(1_000_000.0, 1_000_000.0, 300, 30)
        assertEquals(BatteryTrend.STABLE, stable.trend)
        // Equal rates are STABLE. 1 000 000 ms shows as 16 min because minutes are truncated.
        assertEquals("Battery health is stable with consistent discharge rate (16 min/1%)", stable.reason)
        val better = evaluate(1_200_000.0, 1_000_000.0, 300, 30)
        assertEquals(BatteryTrend.IMPROVING, better.trend)
        assertEquals("Battery health is stable with improving discharge rate (20 min/1%)", better.reason)
    }
}
