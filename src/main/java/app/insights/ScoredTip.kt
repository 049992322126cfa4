/*
 * Pairs a tip's data with its priority and a recency score that defaults to 0.
 */
package app.insights

data class ScoredTip(val tipData: TipData, val priority: Priority, val recencyScore: Int = 0)
