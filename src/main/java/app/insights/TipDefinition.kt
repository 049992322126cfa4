/*
 * Links a tip id to its title and description resource ids and its type.
 */
package app.insights

data class TipDefinition(
    @JvmField val id: String,
    val titleResId: Int,
    val descResId: Int,
    val type: TipType
)
