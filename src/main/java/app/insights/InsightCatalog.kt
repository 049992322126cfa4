package app.insights

/** The tip catalog seen with typed lists: general tips, data-driven rules and lookup by id. */
object InsightCatalog {
    @Suppress("UNCHECKED_CAST")
    val generalTips: List<TipDefinition> get() = TipCatalog.generalTips as List<TipDefinition>

    @Suppress("UNCHECKED_CAST")
    val patternRules: List<DataDrivenTipDefinition> get() = TipCatalog.patternRules as List<DataDrivenTipDefinition>

    fun findByName(id: String): Any? = TipCatalog.findByName(id)
}
