package charging

/** One figure of a stats card: its name and its value as shown. */
data class StatItem(val label: String, val value: String)
