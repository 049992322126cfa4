/*
 * Holds a tip's display title, description text and tip type.
 */
package app.insights

data class AiTip(val title: String, val description: String, val type: TipType)
