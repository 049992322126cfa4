package app.data

import app.reporting.ReporterAdapter

/**
 * Parses stored data of one kind, reporting its timings.
 */
class DataParser(val reporter: ReporterAdapter, val kind: Int)
