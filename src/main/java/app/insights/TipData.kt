package app.insights

// ============================================================================
// Data Models
// ============================================================================

/**
 * Persisted state of a tip: identifies which tip and what its parameters are.
 * Both data-driven and general (unconditional) tips use this model.
 *
 * @property tipId Tip identifier (e.g., "general_01")
 * @property timestamp Epoch time in milliseconds when this tip data was created
 * @property parameters Parameter values keyed by data field
 */
 data class TipData(
     val tipId: String,
     val timestamp: Long,
     val parameters: Map<DataField, Any>
 )
