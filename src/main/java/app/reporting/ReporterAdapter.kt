package app.reporting

import app.histogram.ParsingHistogramReporter

/**
 * Passes the parser's timings of one kind on to a histogram reporter.
 */
class ReporterAdapter(val reporter: ParsingHistogramReporter, val kind: Int)
