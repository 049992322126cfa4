package Y6

/** The callback of a font request. */
typealias b_2 = androidx.core.provider.FontsContractCompat.FontRequestCallback
