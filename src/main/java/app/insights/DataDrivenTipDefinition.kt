package app.insights

/**
 * A data-driven tip definition that uses Android resource IDs for its texts.
 *
 * @property id Stable identifier
 * @property titleResId Android resource ID for the tip title
 * @property descResId Android resource ID for the tip description
 * @property type Tip type
 * @property category Pattern category
 * @property parameters Data fields used by the tip
 */
data class DataDrivenTipDefinition(
    @JvmField val id: String,
    val titleResId: Int,
    val descResId: Int,
    val type: TipType,
    val category: PatternCategory,
    val parameters: List<DataField>,
)
